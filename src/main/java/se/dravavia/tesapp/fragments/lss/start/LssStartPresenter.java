/*
 * Runs the LSS start screen: it loads the department and person list, refreshes it, reacts to a
 * tapped or scanned person and manages the one shift that may be ongoing. attachView starts a load
 * through getCachedDepartment and onRefresh starts one through loadDepartment; both report to a
 * StartSubscriber, which updates the view and keeps only the newest Subscription. Tapped, scanned
 * and resumed persons all end in selectPerson, whose result depends on the user's roles and on any
 * shift already in progress.
 */
package se.dravavia.tesapp.fragments.lss.start;

import rx.CompletableSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import se.dravavia.android.network.incoming.responses.login.Role;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.data.realm.PendingAction;
import se.dravavia.tesapp.domain.DepartmentRepository;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.domain.WorkTypeManager;
import se.dravavia.tesapp.managers.navigation.Navigator;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.presenter.ProfilePresenter;
import se.dravavia.tesapp.view.BaseView;
import se.dravavia.tesapp.view.LssStartView;
import timber.log.Timber;

public final class LssStartPresenter implements ProfilePresenter {
    private final Navigator shiftManager;
    private final DepartmentRepository shiftUseCase;
    private final WorkTypeManager personUseCase;
    private final UserSession userManager;
    private final ModuleAccess roleChecker;
    final RealmRepository repository;
    Subscription subscription;
    // Set on attach; refresh messages are only shown for later loads
    boolean hasLoaded;
    LssStartView view;

    public LssStartPresenter(RealmRepository repository, DepartmentRepository shiftUseCase, Navigator shiftManager, WorkTypeManager personUseCase, UserSession userManager, ModuleAccess roleChecker) {
        this.repository = repository;
        this.shiftUseCase = shiftUseCase;
        this.shiftManager = shiftManager;
        this.personUseCase = personUseCase;
        this.userManager = userManager;
        this.roleChecker = roleChecker;
    }

    @Override
    public void start() {
        view = null;
    }

    @Override
    public void stop() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void destroy() {
    }

    @Override
    public final void onPersonSelected(Person shift) {
        selectPerson(shift, false);
    }

    private void selectPerson(Person person, boolean fromBarcode) {
        // LSSPerformer is checked before RegisterRfid, so a user with both roles always takes the
        // shift path, and a user with neither gets no action.
        if (roleChecker.hasRole(Role.LSSPerformer)) {
            final PendingAction ongoing = repository.findNextPlan();
            boolean shiftStarted = ongoing != null;

            // A shift already in progress blocks any other person: picking person B while A's
            // shift runs shows an error, and which error depends on whether the pick came from a
            // scan.
            if (shiftStarted && !ongoing.getPerson().equals(person)) {
                if (fromBarcode) {
                    view.showRfidNotMatch();
                } else {
                    view.showCannotStart();
                }
            } else {
                // Reuse the person's unfinished shift or create a new one
                WorkTypeManager workTypeManager = personUseCase;
                String personId = person.getExternalId();
                // Matches person.ID against the external id, with done false, and uses only the
                // first hit.
                PendingAction shift = workTypeManager.dataStore.sessionRealm.where(PendingAction.class)
                        .equalTo("person.ID", personId).equalTo("done", false).findFirst();
                if (shift == null) {
                    RealmRepository shiftRepository = workTypeManager.dataStore;
                    String departmentId = workTypeManager.manager.getDepartmentGuid();
                    // Creating the record and calling both setters share one transaction, because
                    // Realm only allows changes to managed objects inside a write transaction.
                    shiftRepository.sessionRealm.beginTransaction();
                    shift = shiftRepository.sessionRealm.copyToRealm(new PendingAction());
                    shift.setPerson(shiftRepository.findLockById(personId));
                    shift.setDepartmentId(departmentId);
                    shiftRepository.sessionRealm.commitTransaction();
                }
                // fromBarcode is passed through unchanged: true for scans, false for taps and
                // resumes.
                shiftManager.navigateToOngoingLss(shift.getId(), fromBarcode);
            }
        } else if (roleChecker.hasRole(Role.RegisterRfid)) {
            shiftManager.navigateToPerson(person.getExternalId());
        }
    }

    @Override
    public final void onCodeScanned(String id) {
        // An RFID with no matching person shows a message; a match takes the same path as a tap
        // but is flagged as a scan.
        final Person person = repository.findPersonByRfid(id);

        if (person == null) {
            view.showNoPersonFound();
        } else {
            selectPerson(person, true);
        }
    }

    @Override
    public void checkOngoingShift() {
        view.setOngoingVisible(repository.findNextPlan() != null);
    }

    @Override
    public void resumeOngoingShift() {
        final PendingAction ongoing = repository.findNextPlan();
        // Resuming re-selects the ongoing shift's own person, so the mismatch check in
        // selectPerson compares that person with itself.
        final Person nextPlan = ongoing.getPerson();

        selectPerson(nextPlan, false);
    }

    @Override
    public void removeUnstartedShift() {
        // Only the first open shift is checked, and it is deleted only when it has no start time.
        final PendingAction unstartedShift = repository.sessionRealm.where(PendingAction.class)
                .equalTo("done", false)
                .findFirst();

        if (unstartedShift != null && unstartedShift.getStart() == null) {
            Timber.d("Removed unstarted lss work shift");
            RealmRepository shiftRepository = repository;
            shiftRepository.sessionRealm.beginTransaction();
            unstartedShift.deleteFromRealm();
            shiftRepository.sessionRealm.commitTransaction();
        }
    }

    @Override
    public void onRefresh() {
        // Uses the same subscriber type as the first load, but hasLoaded is false by now, so the
        // outcome shows a refresh message.
        shiftUseCase.loadDepartment(userManager.getDepartmentGuid()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StartSubscriber());
    }

    @Override
    public void attachView(BaseView view) {
        this.view = (LssStartView) view;
        this.view.showLoading();
        hasLoaded = true;

        shiftUseCase.getCachedDepartment().observeOn(AndroidSchedulers.mainThread()).subscribe(new StartSubscriber());
    }

    private final class StartSubscriber implements CompletableSubscriber {
        @Override
        public void onCompleted() {
            // hideRefresh and showContent run on success and on failure alike, so neither the
            // spinner nor the loading state is left on.
            view.hideRefresh();
            view.showContent();

            if (!hasLoaded) {
                view.showRefreshSuccess();
            }

            // Trace: attach sets this to true, the first completion skips the message and sets it
            // to false, and a later onRefresh completion then shows success.
            hasLoaded = false;

            // Passes the full list of persons along with the site's inactive persons.
            view.showShifts(repository.queryLocksByName(), repository.currentSite.getInactivePersons());
        }

        @Override
        public void onError(Throwable e) {
            view.hideRefresh();
            view.showContent();

            // A failed first load shows the department error, while a failed refresh shows the
            // refresh failure.
            if (!hasLoaded) {
                view.showRefreshFailed();
            } else {
                view.showDepartmentError();
            }

            hasLoaded = false;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // Cancels any earlier load, so its late result cannot update the view after a newer
            // load has started.
            if (subscription != null) {
                subscription.unsubscribe();
            }

            subscription = s;
        }
    }
}

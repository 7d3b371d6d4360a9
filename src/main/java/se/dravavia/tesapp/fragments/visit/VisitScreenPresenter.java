/*
 * Presenter behind the edit-visit screen: loadVisit fetches the visit by id and pushes its name,
 * times and actions into the view, and the screen's callbacks then come back here to rename,
 * retime, edit actions, save or approve. Time edits are written directly to the session Realm, and
 * handleDetach either restores the visit from its stored template (discard) or deletes the
 * template (keep), so edits can be undone only while a template exists. Saving and approving both
 * queue an update action on the server handler; approval also sends an approve action each time
 * the update's observable emits, then marks the approved visit ids in the repository.
 */
package se.dravavia.tesapp.fragments.visit;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import se.dravavia.android.network.incoming.responses.login.Module;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Assignment;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.data.model.ServiceVisit;
import se.dravavia.tesapp.data.model.Visit;
import se.dravavia.tesapp.domain.ActionContext;
import se.dravavia.tesapp.domain.FeatureSettings;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.domain.TesFeature;
import se.dravavia.tesapp.domain.VisitManager;
import se.dravavia.tesapp.fragments.assistance.PasswordDialog;
import se.dravavia.tesapp.fragments.base.BasePresenter;
import se.dravavia.tesapp.fragments.actions.EditActionDialog;
import se.dravavia.tesapp.fragments.actions.EditTimeDialog;
import se.dravavia.tesapp.managers.navigation.Navigator;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.mapping.DtoMapper;
import se.dravavia.tesapp.presenter.CalendarPresenter;
import se.dravavia.tesapp.view.CalendarView;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.tesrest.ServerHandler;
import se.dravavia.tesapp.tesrest.actionhandler.actions.ApproveVisitsAction;
import se.dravavia.tesapp.tesrest.actionhandler.actions.UpdateVisitAction;
import se.dravavia.tesapp.tesrest.model.actiondata.approve.ApproveVisitSentData;
import se.dravavia.tesapp.tesrest.model.actiondata.updatevisit.UpdateVisitSentData;
import se.dravavia.tesapp.utils.ActionErrorLogger;

public final class VisitScreenPresenter extends BasePresenter<CalendarView> implements
        CalendarPresenter {

    /**
     * The visit being edited; it is null until loadVisit runs, and most methods below dereference
     * it without a check.
     */
    Visit visit;
    private final ModuleAccess moduleAccess;
    private final ActionContext actionContext;
    private final ServerHandler serverHandler;
    private final UserSession userSession;
    private final FeatureSettings featureSettings;
    final VisitManager visitManager;

    /**
     * The controller and repository are handed to the base presenter; the methods below use them
     * through its controller and repository fields.
     */
    public VisitScreenPresenter(RealmRepository repository, Navigator controller, VisitManager visitManager,
            ModuleAccess interactor, ActionContext actionContext, ServerHandler serverHandler,
            UserSession userSession, FeatureSettings featureSettings) {
        super(controller, repository);
        this.visitManager = visitManager;
        this.moduleAccess = interactor;
        this.actionContext = actionContext;
        this.serverHandler = serverHandler;
        this.userSession = userSession;
        this.featureSettings = featureSettings;
    }

    @Override
    public void onVisitNameClicked() {
        // The callback renames the visit through the visit manager, then refreshes the name and
        // both time labels from the visit.
        VisitNameDialog.NameCallback callback = new VisitNameDialog.NameCallback() {
            @Override
            public void onNameSelected(String name) {
                visitManager.updateText(visit, name);
                updateViews();
            }
        };
        // The dialog receives the current name together with the list returned by getVisitNames.
        controller.navigateToVisitNameDialog(
                visit.getName(), visitManager.getVisitNames(), callback);
    }

    @Override
    public void loadVisit(String id) {
        // The field is stored first because updateViews and every later step read it.
        visit = visitManager.findVisit(id);
        updateViews();
        // The planned flag is used both as the list's editable flag and as the branch in
        // isDisplayed.
        view.setActions(visit.getActions(), visit.isPlanned());
        // Binds the visit's first person, so the visit must have at least one person or get(0)
        // throws.
        bindItem(visit.getPersons().get(0));
        // The approve button is revealed only when the VisitApproval feature is on; otherwise it
        // keeps the visibility the layout gives it.
        if (featureSettings.hasTesFeature(TesFeature.VisitApproval)) {
            view.showApproveButton();
        }
    }

    @Override
    public void onActionClicked(Assignment action, int count) {
        // The edit dialog opens only if the user has the ActionReg module for the visit's
        // department; otherwise the click does nothing.
        if (moduleAccess.hasModuleFor(Module.ActionReg, visit.getDepartmentId())) {
            // Only removable while more than one action remains.
            boolean removable = count > 1 ? true : false;
            // A fresh listener is created for each click; its callbacks act on whichever action
            // the dialog passes back.
            view.showEditActionDialog(action, new EditActionListenerImpl(), removable);
        }

    }

    private void updateViews() {
        // Shared refresh of the header fields, used after loading and after renaming.
        view.setVisitName(visit.getName());
        view.setStartTime(visit.getStartTime());
        view.setStopTime(visit.getEndTime());
    }

    @Override
    protected boolean isDisplayed() {
        // The check is split by the planned flag: one branch asks the visit's schedule, the other
        // checks whether the visit's site is among the displayed items.
        if (visit.isPlanned()) {
            return visit.getScheduleVisit().isPersonInactive();
        } else {
            return containsItem(repository.findSite(visit.getDepartmentId()));
        }
    }

    @Override
    public void stop() {}

    @Override
    public void destroy() {}

    public void showActionException(final Assignment action) {
        // Missed entries come first, followed by cancelled ones, each in the order the manager
        // returns them.
        List missedVisits = new ArrayList<>();
        missedVisits.addAll(visitManager.getMissedVisits());
        missedVisits.addAll(visitManager.getCancelledVisits());
        // The chosen entry is stored as the action's task details, and the list is then redrawn.
        controller.showListDialog(R.string.action_exception, missedVisits, actionException -> {
            repository.setTaskDetails(action, actionException);
            view.refreshActions();
        });
    }

    private final class EditActionListenerImpl implements EditActionDialog.EditActionListener {

        @Override
        public void onEdit(Assignment action) {
            // The row leaves the screen at once, while the repository removes the task
            // asynchronously.
            view.removeAction(action);
            repository.removeTaskAsync(visit, action);
        }

        @Override
        public void onDelete(Assignment action) {
            // Deleting does not remove the action; it opens the exception list, and the choice
            // made there is stored on the action.
            showActionException(action);

        }

        @Override
        public void onRestore(Assignment action) {
            // The repository resets the task, and the list is redrawn to show the restored state.
            repository.resetTask(action);
            view.refreshActions();
        }

        @Override
        public void onSave(Assignment action) {
            // Saving opens the time dialog; its listener records the chosen value on the action.
            EditTimeDialog.EditTimeListener callback = new EditTimeListenerImpl();
            view.showEditTimeDialog(action, callback);
        }
    }

    private final class EditTimeListenerImpl implements EditTimeDialog.EditTimeListener {

        @Override
        public void onValueSelected(Assignment action, int time) {
            // Chooses between two repository calls depending on whether the action is time based;
            // both are followed by markTaskReady.
            if (action.isTimeBased()) {
                // Example: choosing 30 for a time-based action stores a duration of 30; for any
                // other action the same 30 is stored as its priority.
                repository.setTaskDuration(action, time);
            } else {
                repository.setTaskPriority(action, time);
            }
            repository.markTaskReady(action);
            view.refreshActions();
        }
    }

    @Override
    public void onAddClicked() {
        // Service selection is told by id which visit to add actions to.
        controller.navigateToServiceSelection(visit.getId());
    }

    @Override
    public void onStartStopTimeClicked() {
        view.showVisitTimeDialog(visit);
    }

    @Override
    public void onTimesSelected(Date startDate, Date endDate) {
        // The writes happen between the session Realm's beginTransaction() and commitTransaction()
        // calls, as in handleDetach.
        repository.sessionRealm.beginTransaction();
        visit.setStartTime(startDate);
        visit.setEndTime(endDate);
        repository.sessionRealm.commitTransaction();
        // The labels are set from the chosen dates directly rather than re-read from the visit.
        view.setStartTime(startDate);
        view.setStopTime(endDate);
    }

    @Override
    public void handleDetach(boolean discard) {
        // The fragment passes true when neither save nor approve was pressed on the screen.
        if (discard) {
            repository.sessionRealm.beginTransaction();

            // Replace the visit with a copy of its stored template
            ServiceVisit template =
                    repository.findTemplateById(visit.getId());
            // With no stored template, the transaction is committed without changes.
            if (template != null) {
                // The template is copied out of Realm first, since deleting the managed object
                // below would invalidate it; the copy is wrapped in a new Visit and written with
                // copyToRealmOrUpdate, which overwrites a stored visit that has the same primary
                // key.
                ServiceVisit unmanagedTemplate = repository.sessionRealm.copyFromRealm(template);
                Visit unmanagedVisit = new Visit(unmanagedTemplate);
                repository.sessionRealm.copyToRealmOrUpdate(unmanagedVisit);
                // The template is removed once applied, so a second discard finds none and commits
                // without changes.
                template.deleteFromRealm();
            }
            repository.sessionRealm.commitTransaction();
        } else {
            // Keeping the edits only drops the template, so a later discard has nothing to
            // restore.
            repository.sessionRealm.beginTransaction();
            String id = visit.getId();
            ServiceVisit template =
                    repository.findTemplateById(id);

            if (template != null) {
                template.deleteFromRealm();
            }
            repository.sessionRealm.commitTransaction();
        }
    }

    @Override
    public void onSaveClicked() {
        UpdateVisitAction action = buildUpdateVisitAction();
        // Queues the update for the session's department and leaves the screen without waiting for
        // a result.
        serverHandler.addAction(action, userSession.getDepartmentGuid());
        controller.navigateUp();
    }

    @Override
    public void onApproveClicked() {
        view.showPasswordDialog(new PasswordDialog.PasswordListener() {
            @Override
            public void onPasswordEntered(String password) {
                // Three outcomes: a null or empty password shows the missing-password message and
                // leaves the dialog open; a password that checkPassword accepts closes the dialog
                // and sends the update; anything else shows the invalid-password message.
                if (TextUtils.isEmpty(password)) {
                    view.showMissingPasswordMessage();
                } else if (userSession.checkPassword(password)) {
                    view.dismissPasswordDialog();
                    final UpdateVisitAction action = buildUpdateVisitAction();
                    // Results are delivered on the main thread; each emitted result triggers
                    // approveVisit through ApproveCallback, and an error is only logged together
                    // with the action.
                    serverHandler.addAction(action, userSession.getDepartmentGuid())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    new ApproveCallback(VisitScreenPresenter.this),
                                    new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            ActionErrorLogger.reportActionError(action, throwable);
                                        }
                                    }
                            );
                } else {
                    view.showInvalidPasswordMessage();
                }
            }
        });
    }

    private UpdateVisitAction buildUpdateVisitAction() {
        // A new payload is built from the visit's current state on every call, so it reflects all
        // edits made so far.
        UpdateVisitSentData sentData = new UpdateVisitSentData();
        // The visit id doubles as the server-side id and as the template id in
        // handleDetach.
        sentData.id = visit.getId();
        sentData.name = visit.getName();
        sentData.status = visit.getVisitStatus();
        List<String> personIds = new ArrayList<>();
        for (Person person : visit.getPersons()) {
            // Person ids are sent in list order, as the other visit actions send them.
            personIds.add(person.getExternalId());
        }
        sentData.personIds = personIds;
        sentData.startTime = visit.getStartTime();
        sentData.stopTime = visit.getEndTime();
        sentData.exceptionId = visit.getExceptionId();
        sentData.exceptionText = visit.getExceptionText();
        // DtoMapper converts the visit's actions into the form sent with the update.
        sentData.actions = DtoMapper.toActions(visit.getActions());

        UpdateVisitAction action = new UpdateVisitAction();
        action.setUpdateVisitData(sentData);
        return action;
    }

    void approveVisit() {
        // The approval covers a one-element list holding only this visit's id, signed with the
        // personnel id and the current time.
        List<String> visits = new ArrayList<>();
        visits.add(visit.getId());

        ApproveVisitSentData sentData =
                new ApproveVisitSentData(userSession.getPersonnelId(),
                        new Date(), visits);

        final ApproveVisitsAction action = new ApproveVisitsAction();
        action.setApproveVisitSentData(sentData);

        // The chain splits the response into per-visit results, keeps those whose approved flag is
        // set, maps them to their guids and collects them into one list; for example, results for
        // A (approved) and B (not approved) give [A]. toBlocking makes subscribe wait for
        // completion, so markVisitsApproved or the error log runs before the lines below.
        serverHandler.addAction(action, userSession.getDepartmentGuid())
                .flatMap(ApproveVisitsFunction.instance())
                .filter(ApprovedFlagFunction.instance())
                .map(VisitGuidFunction.instance())
                .toList().toBlocking()
                .subscribe(
                    new Action1<List<String>>() {
                        @Override
                        public void call(List<String> ids) {
                            repository.markVisitsApproved(ids);
                        }
                    },
                    new Action1<Throwable>() {

                        @Override
                        public void call(Throwable throwable) {
                            ActionErrorLogger.reportActionError(action, throwable);
                        }
                    }
                );

        // These run whether the approval succeeded or failed, because errors are handled by the
        // logging action above.
        view.showApprovingVisits();
        controller.navigateUp();
    }
}

package se.dravavia.tesapp.activities.flow;

import android.content.Intent;
import android.text.TextUtils;

import java.util.List;

import se.dravavia.android.network.incoming.responses.login.Module;
import se.dravavia.android.network.incoming.responses.login.Role;
import se.dravavia.tesapp.activities.VisitActivity;
import se.dravavia.tesapp.activities.base.BaseActivity;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Visit;
import se.dravavia.tesapp.data.model.VisitRecord;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.managers.navigation.Navigator;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.dialog.AlertDialogBuilder;
import se.dravavia.tesapp.views.list.VisitListAdapter;

/**
 * Opens visits for a person: an active visit, one of the planned visits picked by the user, or a
 * new unplanned visit.
 */
public final class VisitNavigator {

    private BaseActivity activity;
    public RealmRepository dataStore;
    public Navigator visitScheduler;
    private ModuleAccess domain;

    public VisitNavigator(BaseActivity activity, RealmRepository dataStore, Navigator visitScheduler, ModuleAccess domain) {
        this.activity = activity;
        this.dataStore = dataStore;
        this.visitScheduler = visitScheduler;
        this.domain = domain;
    }

    /**
     * Opens a VisitActivity for the given person
     *
     * @param startVisit Whether the visit should be started or not
     * @param stopVisit  Whether the visit should be stopped or not
     */
    public final void startVisitFor(String personId, boolean startVisit, boolean stopVisit, String upgradeLock) {
        // First we check if the visit is existing or active
        Visit existing = dataStore.findActiveVisitForPerson(personId);
        if (existing != null) {
            String visitId = existing.getId();
            openVisit(visitId, stopVisit, upgradeLock);
        } else {
            // Then we check if we have planned visits for this person, or if it's an adhoc (unplanned) visit.
            List<VisitRecord> visits = dataStore.sortVisitsByStart(dataStore.sessionRealm.where(VisitRecord.class).equalTo("person.ID", personId));
            // The unplanned-visit button is added only with the ActionReg module. Without it, the
            // user can only pick a planned visit or cancel.
            if (!visits.isEmpty()) {
                VisitListAdapter adapter = new VisitListAdapter(activity, visits);
                AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                builder.setTitle(startVisit ? R.string.start_visit_title : R.string.open_visit_title)
                        .setCancelButton(R.string.cancel, null)
                        .setListAdapter(adapter, -1, VisitPickListener.create(this, builder, adapter, startVisit, upgradeLock));
                if (domain.hasModule(Module.ActionReg)) {
                    builder.setPositiveButton(startVisit ? R.string.start_unplanned : R.string.new_unplanned, UnplannedVisitClickListener.create(this, personId, startVisit, upgradeLock), true);
                }
                builder.show();
            } else {
                // With no planned visits, only Performers with ActionReg get a new visit. Other
                // users see person info, or the person's locks with the Lock module.
                if (domain.hasModule(Module.ActionReg)) {
                    if (domain.hasRole(Role.Performer)) {
                        createVisitAndStart(personId, startVisit, upgradeLock);
                    } else {
                        visitScheduler.navigateToPerson(personId);
                    }
                } else {
                    if (domain.hasModule(Module.Lock)) {
                        visitScheduler.navigateToLockActivity(personId);
                    } else {
                        visitScheduler.navigateToPerson(personId);
                    }
                }
            }
        }

    }

    /**
     * Creates a new unplanned visit for the given person and the current site, stores it and
     * opens the new visit.
     *
     * @param personId The person to create the visit for
     */
    final void createVisitAndStart(String personId, boolean startVisit, String upgradeLock) {
        Visit visit;
        // copyToRealm and the changes to the managed visit must happen inside the transaction. The
        // id is read after commit, from the stored object.
        dataStore.sessionRealm.beginTransaction();
        visit = dataStore.sessionRealm.copyToRealm(new Visit());
        visit.getPersons().add(dataStore.findLockById(personId));
        visit.setDepartmentId(dataStore.currentSite.getCode());
        dataStore.sessionRealm.commitTransaction();
        String visitGuid = visit.getId();
        openVisit(visitGuid, startVisit, upgradeLock);
    }

    /**
     * Starts a visit activity for the given visitGuid and configures parameters
     *
     * @param visitGuid The visit guid to launch
     */
    public final void openVisit(String visitGuid, boolean startVisit, String upgradeLock) {
        Intent intent = new Intent(activity, VisitActivity.class);
        intent.putExtra("visit_id", visitGuid);
        intent.putExtra("auto_start_stop", startVisit);
        intent.putExtra("upgrade_lock", upgradeLock);
        // lock_action_perf is true whenever upgradeLock is non-null and non-empty.
        intent.putExtra("lock_action_perf", !TextUtils.isEmpty(upgradeLock));
        // SINGLE_TOP reuses a VisitActivity that is already on top instead of stacking a second
        // one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

}

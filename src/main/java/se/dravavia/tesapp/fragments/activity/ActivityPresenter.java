/*
 * Drives the personnel activity screen: it loads or creates the Assignment2 record for an activity
 * and tells the ScheduleView which times and buttons to show. Start and stop each write a
 * timestamp to the session Realm in a transaction, then queue a start or end action with the
 * server handler and log failures through ActionErrorLogger. The activity field is shared with
 * SelectActivityTypeCallback, which creates a record when none exists and sets its type. A view
 * must be attached before loadActivity, startActivity or stopActivity, because each one calls it.
 */
package se.dravavia.tesapp.fragments.activity;

import android.text.TextUtils;

import io.realm.RealmResults;

import java.util.Date;

import se.dravavia.android.network.incoming.responses.login.Module;
import se.dravavia.tesapp.data.DeleteAlarmTransaction;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.SetAlarmTimeTransaction;
import se.dravavia.tesapp.data.SetUnitDateTransaction;
import se.dravavia.tesapp.data.model.Address;
import se.dravavia.tesapp.data.model.Assignment2;
import se.dravavia.tesapp.data.model.Schedule2;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.domain.PunchClock;
import se.dravavia.tesapp.managers.navigation.Navigator;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.mapping.ActionSender;
import se.dravavia.tesapp.mapping.NoOpActionOne;
import se.dravavia.tesapp.presenter.ScheduleDetailPresenter;
import se.dravavia.tesapp.view.BaseView;
import se.dravavia.tesapp.view.ScheduleView;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.tesrest.actionhandler.actions.EndActivityAction;
import se.dravavia.tesapp.tesrest.actionhandler.actions.StartActivityAction;
import se.dravavia.tesapp.tesrest.model.actiondata.activity.EndActivitySentData;
import se.dravavia.tesapp.tesrest.model.actiondata.activity.StartActivitySentData;
import se.dravavia.tesapp.utils.ActionErrorLogger;
import se.dravavia.tesapp.utils.DateUtils2;
import se.dravavia.tesapp.utils.Preconditions2;

public final class ActivityPresenter implements ScheduleDetailPresenter {

    /**
     * Package-private so SelectActivityTypeCallback can reach the Realm, session, view and current
     * record.
     */
    RealmRepository dataStore;
    UserSession session;
    ScheduleView view;
    Assignment2 activity;

    private PunchClock settings;
    private ModuleAccess permissions;
    private Navigator activityManager;
    private ActionSender actionSender;

    @Override
    public void attachView(BaseView view) {
        // Cast assumes every attached view is a ScheduleView; any other type throws
        // ClassCastException.
        this.view = (ScheduleView) view;
    }

    public ActivityPresenter(final RealmRepository dataStore, final Navigator manager, final PunchClock settings, final ModuleAccess permissions,
            UserSession session, final ActionSender actionSender) {
        this.dataStore = dataStore;
        this.activityManager = manager;
        this.settings = settings;
        this.permissions = permissions;
        this.session = session;
        this.actionSender = actionSender;
    }

    @Override
    public void start() {
        this.view = null;

        // Only a record without a created-at stamp goes through DeleteAlarmTransaction; others are
        // left untouched.
        if (activity != null) {
            if (activity.hasCreatedAt() == false) {
                dataStore.sessionRealm.executeTransaction(new DeleteAlarmTransaction(activity));
            }
        }
    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void loadActivity(final String activityId) {
        // Read first so that a record created below is stamped with the current department.
        final String departmentGuid = session.getDepartmentGuid();
        Assignment2 found;
        // A null id leaves the screen without a record, so the user must pick a type through
        // selectActivity.
        if (activityId == null) {
            found = null;
        } else {
            found = dataStore.sessionRealm.where(Assignment2.class).equalTo("Id", activityId).findFirst();
            // If no local Assignment2 has this id, one is built from the Schedule2 whose
            // InstanceID matches and copied in a manual transaction, so the department is set
            // before commit.
            if (found == null) {
                // Create a local record from the scheduled activity
                final Schedule2 schedule = dataStore.sessionRealm.where(Schedule2.class).equalTo("InstanceID", activityId).findFirst();
                dataStore.sessionRealm.beginTransaction();
                found = dataStore.sessionRealm.copyToRealm(new Assignment2(schedule));
                found.setDepartment(departmentGuid);
                dataStore.sessionRealm.commitTransaction();
            }
        }
        activity = found;
        if (activity != null) {
            final Schedule2 schedule = activity.getPersonnelActivity();

            // Display rules, in this order: an updated record shows fixed start and stop times and
            // no buttons; a record with only a created stamp shows the ongoing state; otherwise
            // the schedule's planned span is shown, for example a 09:00 start with duration 30
            // giving 09:00 to 09:30.
            if (activity.hasUpdatedAt()) {
                view.hideButtons();
                view.hideOngoing();
                view.showStartTime(activity.getStartDate());
                view.showStopTime(activity.getStopDate());

            } else if (activity.hasCreatedAt()) {
                showOngoing();

            } else if (schedule != null) {
                view.showActivityTimes(schedule.getStartDateTime(), DateUtils2.addMinutes(schedule.getStartDateTime(), schedule.getDuration()));
            }

            view.showActivityName(activity.getName());

            if (schedule != null && TextUtils.isEmpty(schedule.getDescription()) == false) {
                view.showDescription(schedule.getDescription());
            }

            // Without the ActionReg module for the record's department, the start button is
            // hidden; startActivity checks the same rule.
            if (permissions.hasModuleFor(Module.ActionReg, activity.getDepartment()) == false) {
                view.hideStartButton();
            }

        }
    }

    @Override
    public void stopActivity(final Date timestamp) {
        // The transaction runs before the action is built, so the dates read from the activity
        // below reflect it.
        dataStore.sessionRealm.executeTransaction(new SetAlarmTimeTransaction(activity, timestamp));

        final EndActivityAction action = new EndActivityAction();
        action.setEndActivitySentData(new EndActivitySentData(actionSender.manager.getPersonnelId(), activity.getId(),
                activity.getActivityType(), activity.getStartDate(), activity.getStopDate()));
        // Queued for the session's department; errors are reported together with the action.
        actionSender.serverHandler.addAction(action, actionSender.manager.getDepartmentGuid())
                .subscribe(NoOpActionOne.getInstance(), throwable -> {
                    ActionErrorLogger.reportActionError(action, throwable);
                });

        view.showTimeStopped();
        view.navigateBack();
    }

    @Override
    public void startActivity(final Date timestamp) {
        // Starting needs a record, either loaded or created by choosing a type.
        if (activity == null) {
            view.showMustChooseActivity();

        } else {
            // Enforces the same ActionReg rule that loadActivity uses to hide the start button.
            Preconditions2.checkState(permissions.hasModuleFor(Module.ActionReg, activity.getDepartment()),
                    "permission");

            settings.autoPunchIn();

            dataStore.sessionRealm.executeTransaction(new SetUnitDateTransaction(activity, timestamp));

            final StartActivityAction action = new StartActivityAction();
            action.setStartActivitySentData(new StartActivitySentData(actionSender.manager.getPersonnelId(), activity.getId(),
                    activity.getActivityType(), activity.getStartDate()));
            actionSender.serverHandler.addAction(action, actionSender.manager.getDepartmentGuid())
                    .subscribe(NoOpActionOne.getInstance(), throwable -> {
                        ActionErrorLogger.reportActionError(action, throwable);
                    });

            // Switches the button to stop and shows the start time just written.
            showOngoing();

            view.showTimeStarted();
        }
    }

    @Override
    public void selectActivity() {
        // A type can be chosen only when there is no record, or when the record has no linked
        // schedule and no created stamp; otherwise the call does nothing.
        if (activity == null
                || (activity.getPersonnelActivity() == null
                && activity.hasCreatedAt() == false)) {

            // ACTIVITY_TYPE texts fill the list dialog, and the chosen item goes to
            // SelectActivityTypeCallback.
            final RealmResults<Address> activities = dataStore.findTextsByType("ACTIVITY_TYPE");

            activityManager.showListDialog(R.string.activitylist, activities,
                    new SelectActivityTypeCallback(this));

        }
    }

    /**
     * Shared by loadActivity and startActivity; it needs activity to be non-null.
     */
    private void showOngoing() {
        view.showStopButton();
        view.showOngoing();
        view.showStartTime(activity.getStartDate());
    }

}

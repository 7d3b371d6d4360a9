/*
 * Reconciles a full batch of alarms with the stored ones: stored unhandled alarms absent from the
 * batch are revoked, and batch alarms not already unhandled are saved and announced.
 * handleEmergencyAlarms sounds each saved alarm, arms its revoke timer plus the shared reminder
 * timer, then opens the alarm screen through startAlarmActivity. inCall is kept current by the
 * call-state listener registered in the constructor, and only the non-emergency path reads it.
 */
package se.dravavia.tesapp.managers.alarm;

import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

import se.dravavia.android.network.dtos.AlarmStatus;
import se.dravavia.android.network.incoming.responses.login.Module;
import se.dravavia.tesapp.activities.AlarmActivity;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Alarm;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.managers.ActivityLauncher;
import se.dravavia.tesapp.managers.AlarmPlayer;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.mapping.RealmDataWriter;
import se.dravavia.tesapp.tesrest.model.generaldata.AlarmDto;

/**
 * Handle alarms in a batch and notify the user if needed
 */
public final class AlarmDispatcher implements AlarmBatchListener {

    /**
     * True from ringing or off-hook until the phone is idle again; written only by
     * CallStateListener.
     */
    boolean inCall;

    private final RealmRepository alarmStore;
    private final RealmDataWriter alarmSaver;
    private final RevokeTimerManager revokeTimers;
    private final AlarmPlayer alarmNotifier;
    private final Context context;
    private final ModuleAccess modules;
    private final ActivityLauncher navigator;
    private final UserSession pendingAlarms;

    public AlarmDispatcher(RealmRepository alarmStore, RealmDataWriter alarmSaver, RevokeTimerManager timerManager, AlarmPlayer alarmNotifier, Context context, ModuleAccess modules, ActivityLauncher navigator, UserSession pendingAlarms) {
        this.alarmStore = alarmStore;
        this.alarmSaver = alarmSaver;
        this.revokeTimers = timerManager;
        this.alarmNotifier = alarmNotifier;
        this.context = context;
        this.modules = modules;
        this.navigator = navigator;
        this.pendingAlarms = pendingAlarms;

        TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        telephonyManager.listen(new CallStateListener(), PhoneStateListener.LISTEN_CALL_STATE);
    }

    @Override
    public void onAlarmsReceived(List<AlarmDto> newAlarms) {
        // toList emits exactly one list, which is empty for an empty batch, so single() returns
        // the batch's alarm ids in order.
        List<String> newlyReceivedAlarmIds = (List<String>) rx.observables.BlockingObservable.from(rx.Observable.from(newAlarms) //
                .map(AlarmIdMapper.getInstance()) //
                .toList()) //
                .single();

        // Fetch all unhandled alarms
        RealmQuery<Alarm> unhandledAlarms = alarmStore.queryAlarmsByStatus(AlarmStatus.Unhandled).where();
        // Realm ANDs these conditions. With stored unhandled alarms A and B and batch ids B and C,
        // only A is left to revoke; an empty batch adds no condition, so every unhandled alarm is
        // revoked.
        for (String alarmId : newlyReceivedAlarmIds) {
            unhandledAlarms.notEqualTo("ID", alarmId);
        }

        // These are now revoked
        for (Alarm alarm : unhandledAlarms.findAll()) {
            // The status is set before listeners are told; then the sound and the revoke timer for
            // that id are stopped.
            alarmStore.setAlarmStatus(alarm, AlarmStatus.Revoked);
            revokeTimers.notifyListeners(alarm.getAlarmId());
            alarmNotifier.stopAlarm(alarm.getAlarmId());
            revokeTimers.cancelRevokeTimer(context, alarm.getAlarmId());
        }

        // Re-read after the revoke step, so only alarms that stayed unhandled (B in the example)
        // are kept out of the batch.
        List<String> unhandledAlarmIds = new ArrayList<>();
        for (Alarm alarm : alarmStore.queryAlarmsByStatus(AlarmStatus.Unhandled)) {
            unhandledAlarmIds.add(alarm.getAlarmId());
        }

        // Now query for the new alarms
        List<AlarmDto> filteredAlarms = (List<AlarmDto>) rx.observables.BlockingObservable.from(rx.Observable.from(newAlarms) //
                .filter(new AlarmIdFilter(unhandledAlarmIds)) //
                .toList()) //
                .single();

        // Continuing the example, only C passes the filter and is saved, because B is already
        // stored and unhandled.
        for (AlarmDto alarm : filteredAlarms) {
            alarmSaver.saveAlarm(alarm);
        }

        if (filteredAlarms.size() > 0) {
            handleEmergencyAlarms(filteredAlarms);
        }
    }

    private void handleEmergencyAlarms(List<AlarmDto> newAlarms) {
        for (AlarmDto alarm : newAlarms) {
            revokeTimers.notifyListeners(alarm.alarmId);
            // Defaults are written onto the DTO before EmergencyAlarmFilter runs, since that
            // filter unboxes priority; a missing revoke timeout becomes 60 seconds.
            if (alarm.priority == null) { alarm.priority = 4; }
            alarmNotifier.playAlarm(alarm.priority, alarm.alarmId, alarm.voiceAlarm);

            // Activate revoke timer for this alarm.
            if (alarm.revokeTimeout == null) { alarm.revokeTimeout = 60; }
            revokeTimers.startRevokeTimer(context, alarm.alarmId, alarm.revokeTimeout);
        }
        // One reminder schedule for the whole batch; starting it again replaces the earlier one.
        revokeTimers.startReminderTimer(context);

        List<String> emergencyAlarms = (List<String>) rx.observables.BlockingObservable.from(rx.Observable.from(newAlarms) //
                .filter(EmergencyAlarmFilter.getInstance()) //
                .map(AlarmIdProjection.getInstance()) //
                .toList()) //
                .single();

        // Any priority-0 alarm opens the screen with just those ids, even during a call; otherwise
        // the regular screen also needs a non-empty department guid in the session.
        if (emergencyAlarms.size() > 0) {
            startAlarmActivity(emergencyAlarms, true);
        } else {
            // Regular alarms don't open the alarm screen during a call.
            if (!pendingAlarms.getDepartmentGuid().isEmpty() && !inCall) {
                startAlarmActivity(null, false);
            }
        }
    }

    private void startAlarmActivity(List<String> alarmIds, boolean isEmergency) {
        Intent alarmIntent = new Intent(context, AlarmActivity.class);
        alarmIntent.putExtra("emergency", isEmergency);
        // With no ids, as on the regular path, the alarm_ids extra is left out entirely.
        if (alarmIds != null) {
            alarmIntent.putExtra("alarm_ids", alarmIds.toArray(new String[alarmIds.size()]));
        }

        if (!modules.isOnlyModule(Module.Alarm)) {
            alarmIntent.putExtra("disable_drawer", true);
        }

        navigator.startActivity(alarmIntent);
    }

    private final class CallStateListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            // Ringing and off-hook both count as in a call; any other state value leaves the flag
            // as it is.
            if (TelephonyManager.CALL_STATE_RINGING == state) {
                inCall = true;
            }

            if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
                inCall = true;
            }

            if (TelephonyManager.CALL_STATE_IDLE == state) {
                inCall = false;
            }
        }
    }
}

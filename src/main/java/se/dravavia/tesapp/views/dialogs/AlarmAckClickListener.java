/*
 * Acknowledges an emergency alarm when the dialog's positive button is tapped. It stops the alarm
 * by its id, logs the alarm as completed with the current time and no authentication, queues an
 * acknowledgement action to the server, then dismisses the dialog. Every collaborator is read from
 * the package-private fields of the wrapped EmergencyDialog at click time.
 */
package se.dravavia.tesapp.views.dialogs;

import android.view.View;

import java.util.Date;

import se.dravavia.tesapp.data.model.Alarm;
import se.dravavia.tesapp.domain.AuthMode;
import se.dravavia.tesapp.mapping.ActionSender;
import se.dravavia.tesapp.mapping.NoOpActionTwelve;
import se.dravavia.tesapp.tesrest.actionhandler.actions.AlarmAckAction;
import se.dravavia.tesapp.tesrest.model.actiondata.alarm.AlarmStatusSentData;
import se.dravavia.tesapp.utils.ActionErrorLogger;

final class AlarmAckClickListener implements View.OnClickListener {
    private final EmergencyDialog dialog;

    @Override
    public final void onClick(View view) {
        final EmergencyDialog dialog = this.dialog;
        dialog.alarmManager.stopAlarm(dialog.alarm.getAlarmId());

        dialog.statusLog.completeAlarm(dialog.alarm, new Date(), AuthMode.None);

        ActionSender ackSession = dialog.ackSession;
        Alarm alarm = dialog.alarm;
        AlarmAckAction action = new AlarmAckAction();
        // The sent data carries the personnel id, phone number, current time and user name, all
        // read from the ack session's manager and phone info.
        AlarmStatusSentData sentData = new AlarmStatusSentData(ackSession.manager.getPersonnelId(), ackSession.phoneInfo.getPhoneNumber(), new Date(), ackSession.manager.getName());
        action.setAlarmAckData(alarm.getAlarmId(), sentData);
        // The action is sent asynchronously: success goes to a shared no-op consumer and any error
        // is only logged. The dialog therefore closes below without waiting for the server result.
        ackSession.serverHandler.addAction(action, ackSession.manager.getDepartmentGuid()).subscribe(NoOpActionTwelve.getInstance(), throwable -> {
            ActionErrorLogger.reportActionError(action, throwable);
        });

        dialog.dismiss();
    }

    private AlarmAckClickListener(EmergencyDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(EmergencyDialog dialog) {
        return new AlarmAckClickListener(dialog);
    }
}

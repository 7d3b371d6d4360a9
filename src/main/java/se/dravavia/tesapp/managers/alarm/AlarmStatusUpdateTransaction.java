/*
 * Realm transaction that applies one pushed status to the stored alarm with the same ID. It tells
 * the owning AlarmPushReceiver, through its alarmUpdated flag, whether anything changed.
 */
package se.dravavia.tesapp.managers.alarm;

import io.realm.Realm;

import se.dravavia.android.network.dtos.AlarmStatus;
import se.dravavia.android.network.incoming.posts.AlarmStatusDto;
import se.dravavia.tesapp.data.model.Alarm;

final class AlarmStatusUpdateTransaction implements Realm.Transaction {
    private final AlarmPushReceiver receiver;
    private final AlarmStatusDto status;

    @Override
    public void execute(Realm realmInstance) {
        AlarmPushReceiver receiver = this.receiver;
        AlarmStatusDto alarmStatusDto = this.status;
        String alarmNr = alarmStatusDto.AlarmNr;
        Alarm dbAlarm = (Alarm) realmInstance.where(Alarm.class).equalTo("ID", alarmNr).findFirst();

        // If no stored alarm matches, the flag stays false. The stored status is read as an enum
        // name, and Completed alarms are left as they are, so the flag stays false for them too.
        if (dbAlarm != null) {
            // Completed alarms keep their status.
            AlarmStatus dbStatus = AlarmStatus.valueOf(dbAlarm.getStatus());
            if (dbStatus != AlarmStatus.Completed) {
                dbAlarm.setStatus(alarmStatusDto.Status);
                dbAlarm.setResponsePerson(alarmStatusDto.ResponsePerson);
                receiver.alarmUpdated = true;
            }
        }
    }

    AlarmStatusUpdateTransaction(AlarmPushReceiver receiver, AlarmStatusDto status) {

        this.receiver = receiver;
        this.status = status;
    }
}

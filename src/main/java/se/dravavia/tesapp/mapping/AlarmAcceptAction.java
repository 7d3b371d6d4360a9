/*
 * Applies the server's answer to an alarm-accept request to the stored alarm. A true status marks
 * the alarm Assigned; otherwise it stores who took the alarm and marks it Revoked. Both branches
 * go through the database of the ActionSender passed in.
 */
package se.dravavia.tesapp.mapping;

import rx.functions.Action1;
import se.dravavia.android.network.dtos.AlarmStatus;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Alarm;
import se.dravavia.tesapp.tesrest.model.generaldata.AlarmAcceptDto;

public final class AlarmAcceptAction implements Action1 {
  private final ActionSender alarmHandler;

  private final Alarm alarm;

  @Override public final void call(Object arg) {
    ActionSender target = this.alarmHandler;

    Alarm alarm = this.alarm;
    AlarmAcceptDto response = (AlarmAcceptDto) arg;

    if (response.status) {
      target.database.setAlarmStatus(alarm, AlarmStatus.Assigned);
    } else {
      RealmRepository repository = target.database;
      String takenBy = response.takenBy;
      // The responder name is written in its own transaction on the session realm, and that
      // transaction is committed before the status changes to Revoked.
      repository.sessionRealm.beginTransaction();
      alarm.setResponsePerson(takenBy);
      repository.sessionRealm.commitTransaction();
      target.database.setAlarmStatus(alarm, AlarmStatus.Revoked);
    }
  }

  public AlarmAcceptAction(ActionSender alarmHandler, Alarm alarm) {
    this.alarmHandler = alarmHandler;
    this.alarm = alarm;
  }
}

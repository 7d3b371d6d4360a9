/*
 * Realm transaction that replaces every stored Schedule row with one row per AlarmLogDto in the
 * list. It copies the serial number, code, care taker, handled flag, times, responder and type.
 */
package se.dravavia.tesapp.mapping;

import io.realm.Realm;

import java.util.List;

import se.dravavia.tesapp.data.model.Schedule;
import se.dravavia.tesapp.tesrest.model.generaldata.AlarmLogDto;

final class AlarmLogTransaction implements Realm.Transaction {
  private final List alarmLogs;

  @Override public final void execute(Realm realm) {
    List alarmLogs = this.alarmLogs;

    // Deleting first means logs missing from the new list are gone afterwards. An empty list
    // leaves the Schedule table empty.
    realm.delete(Schedule.class);

    // The list is raw, so any element that is not an AlarmLogDto throws ClassCastException here.
    for (AlarmLogDto alarmLogDto : (List<AlarmLogDto>)alarmLogs) {
      Schedule alarmLog = new Schedule();
      alarmLog.setAlarmSerialNumber(alarmLogDto.alarmSerialNumber);
      alarmLog.setAlarmCode(alarmLogDto.alarmCode);
      alarmLog.setCareTaker(alarmLogDto.careTaker);
      alarmLog.setAlarmHandled(alarmLogDto.alarmHandled);
      alarmLog.setAlarmReceivedTime(alarmLogDto.alarmReceivedTime);
      alarmLog.setAlarmRespondedName(alarmLogDto.alarmRespondedName);
      alarmLog.setAlarmRespondedTime(alarmLogDto.alarmRespondedTime);
      alarmLog.setAlarmType(alarmLogDto.alarmType);
      realm.copyToRealmOrUpdate(alarmLog);
    }
  }

  AlarmLogTransaction(List alarmLogs) {
    this.alarmLogs = alarmLogs;
  }
}

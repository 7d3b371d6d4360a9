/*
 * Marks one alarm as revoked on the main thread and drops its timer id from the revoke manager.
 * The status change and the listener notification only happen when the user session and the
 * repository session are both open and the alarm is found. The timer id is removed in every case
 * that does not throw.
 */
package se.dravavia.tesapp.background.services;

import se.dravavia.android.network.dtos.AlarmStatus;
import se.dravavia.tesapp.data.model.Alarm;

final class AlarmRevokeTask implements Runnable {
  private final AlarmRevokeService service;

  private final String alarmNumber;

  @Override
  public void run() {
    if (service.sessionManager.hasSession() && service.dataManager.isSessionOpen()) {
      Alarm alarm = service.dataManager.findAlarmById(alarmNumber);
      if (alarm != null) {
        service.dataManager.setAlarmStatus(alarm, AlarmStatus.Revoked);
        service.alarmRevokeManager.notifyListeners(alarmNumber);
      }
    }
    service.alarmRevokeManager.timerIds.remove(alarmNumber);
  }

  private AlarmRevokeTask(AlarmRevokeService service, String alarmNumber) {
    this.service = service;
    this.alarmNumber = alarmNumber;
  }

  public static Runnable create(AlarmRevokeService service, String alarmNumber) {
    return new AlarmRevokeTask(service, alarmNumber);
  }
}

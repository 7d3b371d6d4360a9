package se.dravavia.tesapp.managers.alarm;

/**
 * Callback that RevokeTimerManager uses to signal that an alarm was received, revoked or updated.
 */
public interface AlarmIdListener {
    /**
     * Called with the ID of an alarm whose state has changed.
     *
     * @param alarmId The Alarm ID.
     */
    void onAlarmId(String alarmId);
}

/*
 * Ends an alarm once the delay posted by AlarmPlayer.startAlarm passes. It releases the player,
 * resets currentPriority to Integer.MAX_VALUE, which stopAlarm leaves alone, and clears the
 * emergency flag, vibration and current id.
 */
package se.dravavia.tesapp.managers;

import se.dravavia.tesapp.utils.VibrationHelper;

final class AlarmStopRunnable implements Runnable {
    private final AlarmPlayer player;

    @Override
    public final void run() {
        AlarmPlayer player = this.player;
        player.releasePlayer();
        player.currentPriority = Integer.MAX_VALUE;
        player.emergency = false;
        VibrationHelper.cancelVibration(player.context);
        player.currentAlarmId = null;
    }

    private AlarmStopRunnable(AlarmPlayer player) {
        this.player = player;
    }

    public static Runnable create(AlarmPlayer player) {
        return new AlarmStopRunnable(player);
    }
}

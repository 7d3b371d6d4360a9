/*
 * Carries a battery level from a lock callback to the UI thread, where it calls the operation's
 * handleBatteryLevel.
 */
package se.dravavia.tesapp.activities.flow;

import se.dravavia.tesapp.activities.flow.DoorLockController.BaseLockOperation;

final class LockBatteryRunnable implements Runnable {

    private final BaseLockOperation operation;
    private final short batteryLevel;

    /**
     * The level is captured at creation, so the value passed to onEvent is the one handled later.
     */
    private LockBatteryRunnable(BaseLockOperation operation, short batteryLevel) {
        this.operation = operation;
        this.batteryLevel = batteryLevel;
    }

    public static Runnable create(BaseLockOperation operation, short batteryLevel) {
        return new LockBatteryRunnable(operation, batteryLevel);
    }

    @Override
    public final void run() {
        operation.handleBatteryLevel(batteryLevel);
    }

}

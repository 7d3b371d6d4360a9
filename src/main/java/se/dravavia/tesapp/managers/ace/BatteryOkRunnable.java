/*
 * Writes the OK battery status for the manager's lock to the data store. AceSetCallback queues it
 * on the main thread when a status response reports OK.
 */
package se.dravavia.tesapp.managers.ace;

import se.dravavia.android.network.dtos.LockDto;

class BatteryOkRunnable implements Runnable{
    private final AceSetManager.AceSetCallback callback;

    @Override
    public void run() {
        callback.aceSetManager.dataStore.setDeviceBatteryStatus(callback.aceSetManager.lock, LockDto.BatteryStatus.OK);
    }

    private BatteryOkRunnable(AceSetManager.AceSetCallback callback) {
        this.callback = callback;
    }

    public static Runnable create(AceSetManager.AceSetCallback callback) {
        return new BatteryOkRunnable(callback);
    }
}

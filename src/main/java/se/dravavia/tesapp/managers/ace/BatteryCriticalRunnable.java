/*
 * Writes the Critical battery status for the manager's lock to the data store. AceSetCallback
 * queues it on the main thread when a status response reports CRITICAL or EMPTY.
 */
package se.dravavia.tesapp.managers.ace;

import se.dravavia.android.network.dtos.LockDto;

class BatteryCriticalRunnable implements Runnable{
    private final AceSetManager.AceSetCallback callback;

    @Override
    public void run() {
        callback.aceSetManager.dataStore.setDeviceBatteryStatus(callback.aceSetManager.lock, LockDto.BatteryStatus.Critical);
    }

    private BatteryCriticalRunnable(AceSetManager.AceSetCallback callback) {
        this.callback = callback;
    }

    public static Runnable create(AceSetManager.AceSetCallback callback) {
        return new BatteryCriticalRunnable(callback);
    }
}

/*
 * Stores the firmware version from an info response for the manager's lock. AceSetCallback queues
 * it on the main thread together with the product type and product name runnables.
 */
package se.dravavia.tesapp.managers.ace;

import se.dravavia.android.firmware.protocol.LockInfo;

class DeviceInfoRunnable implements Runnable{
    private final AceSetManager.AceSetCallback callback;
    private final LockInfo action;

    @Override
    public void run() {
        // The lock is read from the manager when run executes, not when the runnable is created.
        callback.aceSetManager.dataStore.setDeviceFirmware(callback.aceSetManager.lock, action.firmwareVersion);
    }

    private DeviceInfoRunnable(AceSetManager.AceSetCallback callback, LockInfo action) {
        this.callback = callback;
        this.action = action;
    }

    public static Runnable create(AceSetManager.AceSetCallback callback, LockInfo action) {
        return new DeviceInfoRunnable(callback, action);
    }
}

/*
 * Wraps a settings manager and a lock device so ensurePin can be posted through
 * dataStore.runOnMainThread, storing the device name or a generated PIN as the serial.
 */
package se.dravavia.tesapp.managers.gearlock;

import se.dravavia.tesapp.managers.lock.LockDevice;

final class GeneratePinTask implements Runnable {
    private final GearLockSettingsManager manager;

    private final LockDevice device;

    private GeneratePinTask(GearLockSettingsManager manager, LockDevice device) {
        this.manager = manager;
        this.device = device;
    }

    public static Runnable create(GearLockSettingsManager manager,LockDevice device) {
        return new GeneratePinTask(manager, device);
    }

    @Override
    public void run() {
        manager.ensurePin(device);
    }
}

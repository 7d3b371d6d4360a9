/*
 * Wraps a settings manager and a lock device so GearLockSettingsManager.start can run
 * connectAndConfigure on a new Thread instead of the calling one.
 */
package se.dravavia.tesapp.managers.gearlock;

import se.dravavia.tesapp.managers.lock.LockDevice;

final class ConnectAndConfigureTask implements Runnable {
    private final GearLockSettingsManager manager;

    private final LockDevice device;

    private ConnectAndConfigureTask(GearLockSettingsManager manager, LockDevice device) {
        this.manager = manager;

        this.device = device;
    }

    /**
     * Returned as a plain Runnable; the private constructor leaves this as the only way to build
     * one.
     */
    public static Runnable create(GearLockSettingsManager manager,LockDevice device) {
        return new ConnectAndConfigureTask(manager, device);
    }

    @Override
    public void run() {
        manager.connectAndConfigure(device);
    }
}

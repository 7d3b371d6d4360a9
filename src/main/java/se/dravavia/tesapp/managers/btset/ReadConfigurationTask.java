/*
 * Runnable that BtSet.start runs on a new thread; it passes the scanned lock device to
 * readConfiguration, which opens the session and reports the result.
 */
package se.dravavia.tesapp.managers.btset;

import se.dravavia.tesapp.managers.lock.LockDevice;

final class ReadConfigurationTask implements Runnable {
    private final BtSet owner;
    private final LockDevice device;

    private ReadConfigurationTask(BtSet owner, LockDevice device) {
        this.owner = owner;
        this.device = device;
    }

    public static Runnable create(BtSet owner, LockDevice device) {
        return new ReadConfigurationTask(owner, device);
    }

    @Override
    public final void run() {
        owner.readConfiguration(device);
    }
}

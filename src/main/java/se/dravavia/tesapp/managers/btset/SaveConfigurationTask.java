/*
 * Runnable that BtSet.onConfig runs on a new thread; it hands the requested settings to
 * saveConfiguration, which writes them to the inherited lockInfo device.
 */
package se.dravavia.tesapp.managers.btset;

import se.dravavia.tesapp.managers.lock.settings.LockCommand;

final class SaveConfigurationTask implements Runnable {
    private final BtSet owner;
    private final LockCommand request;

    private SaveConfigurationTask(BtSet owner, LockCommand request) {
        this.owner = owner;
        this.request = request;
    }

    public static Runnable create(BtSet owner, LockCommand request) {
        return new SaveConfigurationTask(owner, request);
    }

    @Override
    public final void run() {
        owner.saveConfiguration(request);
    }
}

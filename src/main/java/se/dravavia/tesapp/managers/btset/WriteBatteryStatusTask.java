package se.dravavia.tesapp.managers.btset;

import se.dravavia.tesapp.managers.bt.commands.LockSettingsCommand;

/**
 * Posted to the main thread. Stores the battery level the lock reported through writeVersion.
 */
final class WriteBatteryStatusTask implements Runnable {
    private final BtSet owner;
    private final LockSettingsCommand reader;

    private WriteBatteryStatusTask(BtSet owner, LockSettingsCommand reader) {
        this.owner = owner;
        this.reader = reader;
    }

    public static Runnable create(BtSet owner, LockSettingsCommand reader) {
        return new WriteBatteryStatusTask(owner, reader);
    }

    @Override
    public final void run() {
        owner.writeVersion(reader);
    }
}

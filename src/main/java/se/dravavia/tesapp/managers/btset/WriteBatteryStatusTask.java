package se.dravavia.tesapp.managers.btset;

import se.dravavia.tesapp.managers.bt.commands.LockSettingsCommand;

/**
 * Posted to the main thread. Despite its name, this task stores the version through writeVersion,
 * and that call changes only a serial that is still unset.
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

/*
 * Posted to the main thread by readConfiguration; turns the bad and low battery flags from the
 * read settings into a battery status through writeBatteryStatus.
 */
package se.dravavia.tesapp.managers.btset;

import se.dravavia.tesapp.managers.bt.commands.LockSettingsCommand;

final class WriteStatusTask implements Runnable {
    private final BtSet owner;
    private final LockSettingsCommand reader;

    private WriteStatusTask(BtSet owner, LockSettingsCommand reader) {
        this.owner = owner;
        this.reader = reader;
    }

    public static Runnable create(BtSet owner, LockSettingsCommand reader) {
        return new WriteStatusTask(owner, reader);
    }

    @Override
    public final void run() {
        owner.writeBatteryStatus(reader);
    }
}

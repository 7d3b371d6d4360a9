/*
 * Posted to the main thread by readConfiguration; maps the lock type from the read settings to a
 * model name and stores it through writeLockType.
 */
package se.dravavia.tesapp.managers.btset;

import se.dravavia.tesapp.managers.bt.commands.LockSettingsCommand;

final class WriteModelTask implements Runnable {
    private final BtSet owner;
    private final LockSettingsCommand reader;

    private WriteModelTask(BtSet owner, LockSettingsCommand reader) {
        this.owner = owner;
        this.reader = reader;
    }

    public static Runnable create(BtSet owner, LockSettingsCommand reader) {
        return new WriteModelTask(owner, reader);
    }

    @Override
    public final void run() {
        owner.writeLockType(reader);
    }
}

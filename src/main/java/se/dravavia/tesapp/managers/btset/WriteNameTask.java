/*
 * Posted to the main thread by readConfiguration; stores the serial number bytes from the read
 * settings as the lock's serial through writeName.
 */
package se.dravavia.tesapp.managers.btset;

import se.dravavia.tesapp.managers.bt.commands.LockSettingsCommand;

final class WriteNameTask implements Runnable {
    private final BtSet owner;
    private final LockSettingsCommand reader;

    private WriteNameTask(BtSet owner, LockSettingsCommand reader) {
        this.owner = owner;
        this.reader = reader;
    }

    public static Runnable create(BtSet owner, LockSettingsCommand reader) {
        return new WriteNameTask(owner, reader);
    }

    @Override
    public final void run() {
        owner.writeName(reader);
    }
}

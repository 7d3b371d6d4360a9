/*
 * Posted to the main thread by readConfiguration; stores the lock info command's version string as
 * the lock's firmware through writeLockId.
 */
package se.dravavia.tesapp.managers.btset;

import se.dravavia.tesapp.managers.bt.commands.LockInfoCommand;

final class WriteLockTask implements Runnable {
    private final BtSet owner;
    /**
     * The finished LockInfoCommand, not a Session.
     */
    private final LockInfoCommand connection;

    private WriteLockTask(BtSet owner, LockInfoCommand connection) {
        this.owner = owner;
        this.connection = connection;
    }

    public static Runnable create(BtSet owner, LockInfoCommand connection) {
        return new WriteLockTask(owner, connection);
    }

    @Override
    public final void run() {
        owner.writeLockId(connection);
    }
}

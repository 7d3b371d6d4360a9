/*
 * Wraps one lock attempt so BtLockCommunicator can run performLock on its own thread with the
 * chosen command.
 */
package se.dravavia.tesapp.managers.btset;

import se.dravavia.tesapp.managers.bt.commands.BaseCommand;

final class LockThreadRunnable implements Runnable {
    @Override
    public final void run() {
        this.communicator.performLock(this.allowTemporaryKey, this.command);
    }

    private final BtLockCommunicator communicator;
    /**
     * Passed to performLock as waitingForCode: false for the attempt from start, true for the
     * replacement from setLockInfo.
     */
    private final boolean allowTemporaryKey;
    private final BaseCommand command;

    private LockThreadRunnable(BtLockCommunicator communicator, boolean allowTemporaryKey, BaseCommand command) {
        this.communicator = communicator;
        this.allowTemporaryKey = allowTemporaryKey;
        this.command = command;
    }

    public static Runnable create(BtLockCommunicator communicator, boolean allowTemporaryKey, BaseCommand command) {
        return new LockThreadRunnable(communicator, allowTemporaryKey, command);
    }
}

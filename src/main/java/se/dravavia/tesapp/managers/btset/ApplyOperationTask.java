/*
 * Carries a lock device and a command so that BtSet can run the command on a thread of its own;
 * run hands both back to the owner's performOperation, which opens the session and reports the
 * result.
 */
package se.dravavia.tesapp.managers.btset;

import se.dravavia.tesapp.managers.bt.commands.BaseCommand;
import se.dravavia.tesapp.managers.lock.LockDevice;

final class ApplyOperationTask implements Runnable {
    private final BtSet owner;
    private final LockDevice device;
    private final BaseCommand operation;

    private ApplyOperationTask(BtSet owner, LockDevice device, BaseCommand operation) {
        this.owner = owner;
        this.device = device;
        this.operation = operation;
    }

    public static Runnable create(BtSet owner, LockDevice _device, BaseCommand _operation) {
        return new ApplyOperationTask(owner, _device, _operation);
    }

    @Override
    public final void run() {
        owner.performOperation(device, operation);
    }
}

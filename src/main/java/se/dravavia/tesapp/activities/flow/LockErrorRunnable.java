/*
 * Carries a lock error from the lock callback to the UI thread, where it calls the operation's
 * handleError.
 */
package se.dravavia.tesapp.activities.flow;

import se.dravavia.tesapp.activities.flow.DoorLockController.BaseLockOperation;
import se.dravavia.tesapp.managers.lock.LockError;

final class LockErrorRunnable implements Runnable {

    private final BaseLockOperation operation;
    private final LockError error;

    /**
     * The error is captured at creation, so the value passed to onError is the one handled later.
     */
    private LockErrorRunnable(BaseLockOperation operation, LockError error) {
        this.operation = operation;
        this.error = error;
    }

    public static Runnable create(BaseLockOperation operation, LockError error) {
        return new LockErrorRunnable(operation, error);
    }

    @Override
    public final void run() {
        operation.handleError(error);
    }

}

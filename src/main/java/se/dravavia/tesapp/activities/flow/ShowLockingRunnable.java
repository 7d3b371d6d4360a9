/*
 * Posted by onConnected to hide the dialog's cancel button and show the progress text on the UI
 * thread.
 */
package se.dravavia.tesapp.activities.flow;

import se.dravavia.tesapp.activities.flow.DoorLockController.BaseLockOperation;

final class ShowLockingRunnable implements Runnable {

    private final BaseLockOperation operation;

    private ShowLockingRunnable(BaseLockOperation operation) {
        this.operation = operation;
    }

    public static Runnable create(BaseLockOperation operation) {
        return new ShowLockingRunnable(operation);
    }

    @Override
    public final void run() {
        operation.showLocking();
    }

}

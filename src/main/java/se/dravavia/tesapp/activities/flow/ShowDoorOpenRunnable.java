/*
 * Posted by onTimeout to switch the progress dialog to the door-open text on the UI thread.
 */
package se.dravavia.tesapp.activities.flow;

import se.dravavia.tesapp.activities.flow.DoorLockController.BaseLockOperation;

final class ShowDoorOpenRunnable implements Runnable {

    private final BaseLockOperation operation;

    private ShowDoorOpenRunnable(BaseLockOperation operation) {
        this.operation = operation;
    }

    public static Runnable create(BaseLockOperation operation) {
        return new ShowDoorOpenRunnable(operation);
    }

    @Override
    public final void run() {
        operation.showDoorOpen();
    }

}

/*
 * OK-button listener for the battery warning dialog. It runs the operation's onSuccess, so the
 * caller's success step waits until the user acknowledges the warning.
 */
package se.dravavia.tesapp.activities.flow;

import android.view.View;

import se.dravavia.tesapp.activities.flow.DoorLockController.BaseLockOperation;

final class OnSuccessClickListener implements View.OnClickListener {

    private final BaseLockOperation operation;

    private OnSuccessClickListener(BaseLockOperation operation) {
        this.operation = operation;
    }

    public static View.OnClickListener create(BaseLockOperation operation) {
        return new OnSuccessClickListener(operation);
    }

    @Override
    public final void onClick(View v) {
        operation.onSuccess.run();
    }

}

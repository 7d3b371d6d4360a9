/*
 * Closes the lock-connect progress dialog and then reports the cancellation through its callback
 * when the dialog's Cancel button is pressed.
 */
package se.dravavia.tesapp.fragments.lock;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
    private final LockConnectDialog dialog;

    private CancelClickListener(LockConnectDialog dialog) {
        this.dialog = dialog;
    }

    public static DialogInterface.OnClickListener create(LockConnectDialog dialog) {
        return new CancelClickListener(dialog);
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        LockConnectDialog lockConnectDialog = dialog;
        // Dismiss runs before the callback. If the activity is destroyed, dismiss does nothing,
        // yet cancel is still called.
        lockConnectDialog.dismiss();
        lockConnectDialog.callback.cancel();
    }
}

/*
 * Forwards a dialog cancel, such as a back press on a cancelable dialog, to the builder's
 * notifyListener. Cancelling therefore reaches the same DialogButtonListener as the cancel button.
 */
package se.dravavia.tesapp.views.dialog;

import android.content.DialogInterface;

final class NotifyCancelListener implements DialogInterface.OnCancelListener {
    private final AlertDialogBuilder builder;

    private NotifyCancelListener(AlertDialogBuilder builder) {
        this.builder = builder;
    }

    public static DialogInterface.OnCancelListener create(AlertDialogBuilder dialog) {
        return new NotifyCancelListener(dialog);
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        builder.notifyListener();
    }
}

/*
 * Calls MessageDialogFragment.onDialogDismissed when the dialog is dismissed; the DialogInterface
 * passed in is ignored in favour of the stored fragment.
 */
package se.dravavia.tesapp.fragments.messages;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnDismissListener {
    private final MessageDialogFragment dialog;

    DialogDismissListener(MessageDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.dialog.onDialogDismissed();
    }
}

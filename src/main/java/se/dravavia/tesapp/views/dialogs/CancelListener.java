/*
 * Button listener for the cancel button of ReasonDialog; it keeps the ReasonListener passed in,
 * but its onClick runs no code.
 */
package se.dravavia.tesapp.views.dialogs;

import se.dravavia.tesapp.views.dialog.AlertDialogBuilder;

final class CancelListener implements AlertDialogBuilder.DialogButtonListener {
    private final ReasonDialog.ReasonListener listener;

    @Override
    public final void onClick() {
    }

    CancelListener(ReasonDialog.ReasonListener listener) {
        this.listener = listener;
    }

}

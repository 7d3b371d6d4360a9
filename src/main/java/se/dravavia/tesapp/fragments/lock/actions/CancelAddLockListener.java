/*
 * Handles the add-lock dialog's cancel button by writing only a debug log line. It holds no state,
 * so one shared instance serves every dialog.
 */
package se.dravavia.tesapp.fragments.lock.actions;

import se.dravavia.tesapp.views.dialog.AlertDialogBuilder.DialogButtonListener;

final class CancelAddLockListener implements DialogButtonListener {
    private static final CancelAddLockListener INSTANCE = new CancelAddLockListener();

    private CancelAddLockListener() {
    }

    public static DialogButtonListener get() {
        return INSTANCE;
    }

    @Override
    public final void onClick() {
        timber.log.Timber.d("Cancel add lock dialog");
    }
}

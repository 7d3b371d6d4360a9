package se.dravavia.tesapp.fragments.actions;

import android.view.View;

import se.dravavia.tesapp.data.model.Assignment;

/**
 * Positive button of the restore dialog: it calls onRestore for the action, then closes the dialog.
 */
final class RemoveActionListener implements View.OnClickListener {

    public static View.OnClickListener create(EditActionDialog dialog, Assignment action) {
        return new RemoveActionListener(dialog, action);
    }

    private final EditActionDialog dialog;
    private final Assignment action;

    private RemoveActionListener(EditActionDialog dialog, Assignment action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {

        // The callback runs before dismiss, so it still sees the dialog open.
        dialog.listener.onRestore(action);
        dialog.dialog.dismiss();

    }
}

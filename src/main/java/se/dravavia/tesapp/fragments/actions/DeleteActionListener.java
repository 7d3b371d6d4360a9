/*
 * Click handler that the edit action dialog attaches to its exception button; it hands the
 * dialog's action to the listener's onDelete and does not dismiss the dialog itself.
 */
package se.dravavia.tesapp.fragments.actions;

import android.view.View;

import se.dravavia.tesapp.data.model.Assignment;

final class DeleteActionListener implements View.OnClickListener {

    public static View.OnClickListener create(EditActionDialog dialog, Assignment action) {
        return new DeleteActionListener(dialog, action);
    }

    private final EditActionDialog dialog;
    private final Assignment action;

    private DeleteActionListener(EditActionDialog dialog, Assignment action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        dialog.listener.onDelete(action);
    }
}

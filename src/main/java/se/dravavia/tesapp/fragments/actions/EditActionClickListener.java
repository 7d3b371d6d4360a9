package se.dravavia.tesapp.fragments.actions;

import android.view.View;

import se.dravavia.tesapp.data.model.Assignment;

/**
 * Remove button: it reports the action as deleted and calls onEdit, which removes it, but leaves
 * the dialog open.
 */
final class EditActionClickListener implements View.OnClickListener {

    public static View.OnClickListener create(EditActionDialog dialog, Assignment action) {
        return new EditActionClickListener(dialog, action);
    }

    private final EditActionDialog dialog;
    private final Assignment action;

    private EditActionClickListener(EditActionDialog dialog, Assignment action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        dialog.activity.showActionDeleted(new Object[]{action.getName()});
        dialog.listener.onEdit(action);
    }
}

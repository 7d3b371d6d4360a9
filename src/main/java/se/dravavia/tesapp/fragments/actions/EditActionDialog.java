/*
 * Builds the dialog shown for one action of a visit, choosing its buttons from the action's state
 * and sending each click to an EditActionListener. With no exception id the dialog offers edit
 * plus an exception button; with one it offers restore instead. A remove button is added only when
 * deletion is allowed and the action is not planned. The click handlers are separate classes in
 * this package that read the package-private listener, activity and action fields, so those fields
 * are set before addButton runs.
 */
package se.dravavia.tesapp.fragments.actions;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import se.dravavia.tesapp.activities.base.BaseActivity;
import se.dravavia.tesapp.data.model.Assignment;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.dialog.AlertDialogBuilder;

/**
 * Dialog where an action can be edited
 */
public final class EditActionDialog extends AlertDialogBuilder {

    /**
     * Package-private so the click handler classes in this package can reach the callback, the
     * activity and the action directly.
     */
    EditActionListener listener;
    BaseActivity activity;
    final Assignment action;

    private final TextView directActionView;
    private View view;

    public EditActionDialog(BaseActivity activity, final Assignment action, final EditActionListener listener, final boolean deleteIsAllowed) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        this.action = action;

        view = LayoutInflater.from(activity).inflate(R.layout.dialog_edit_action, contentContainer, false);

        directActionView = (TextView) view.findViewById(R.id.direct_action);

        if (action.isAutoJournal()) {
            directActionView.setVisibility(View.VISIBLE);
            directActionView.setOnClickListener(ShowDirectActionInfoListener.create(activity));
        }

        // The inflated content holds the direct action notice, and it is hidden unless the action
        // is auto-journal and has no exception id.
        if (TextUtils.isEmpty(action.getExceptionId())) {
            if (!action.isAutoJournal()) {
                view.setVisibility(View.GONE);
            }

            addButton(R.string.action_edit, action, deleteIsAllowed);
        } else {
            view.setVisibility(View.GONE);

            addButton(R.string.action_restore, action, deleteIsAllowed);
        }

        setTitle(action.getName());

        setCancelButton(R.string.cancel, (AlertDialogBuilder.DialogButtonListener) null);

        addContentView(view);
    }

    private void addButton(int add, Assignment action, boolean deleteIsAllowed) {
        if (deleteIsAllowed && !action.isPlanned()) {
            View.OnClickListener listener = EditActionClickListener.create(this, action);
            setButton(thirdButton, R.string.remove, listener, true);
        }

        // The switch keys on the string resource the constructor passes in, so edit and restore
        // set up different secondary and positive buttons.
        switch (add) {
            case R.string.action_edit:
                if (TextUtils.isEmpty(action.getExceptionId())) {
                    setSecondaryButton(R.string.exception, DeleteActionListener.create(this, action));
                } else {
                    hideSecondaryButton();
                }

                setPositiveButton(R.string.action_edit, EditActionConfirmListener.create(this), true);
                break;

            case R.string.action_restore:
                hideSecondaryButton();

                setPositiveButton(R.string.action_restore, RemoveActionListener.create(this, action), true);
                break;
        }
    }

    public interface EditActionListener {
        void onSave(Assignment action);

        void onDelete(Assignment action);

        void onEdit(Assignment action);

        void onRestore(Assignment action);
    }
}

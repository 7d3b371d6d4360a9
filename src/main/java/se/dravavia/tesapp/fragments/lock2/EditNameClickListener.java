/*
 * On click, opens a dialog titled edit_lock_name. Its text field is made visible and filled with
 * the name currently shown in the fragment's lockNameText. Cancel gets no listener, and save
 * passes the fragment and the original builder to SaveNameClickListener.
 */
package se.dravavia.tesapp.fragments.lock2;

import android.view.View;

import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.dialog.AlertDialogBuilder;

/**
 * Handles click event for editing the lock name
 */
final class EditNameClickListener implements View.OnClickListener {

    private final LockSettingsFragment fragment;

    private EditNameClickListener(LockSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(LockSettingsFragment fragment) {
        return new EditNameClickListener(fragment);
    }

    @Override
    public final void onClick(View view) {
        AlertDialogBuilder dialog = new AlertDialogBuilder(fragment.getActivity());
        AlertDialogBuilder titledDialog = dialog.setTitle(R.string.edit_lock_name);
        // The name is read from the fragment's text view, so the field starts with exactly what is
        // displayed.
        String currentName = fragment.lockNameText.getText().toString();
        titledDialog.editText.setVisibility(View.VISIBLE);
        titledDialog.editText.setText(currentName);

        // The save listener gets the builder from the first line, not titledDialog, so saveName
        // receives the builder the dialog was created from.
        titledDialog.setCancelButton(R.string.cancel, (AlertDialogBuilder.DialogButtonListener) null)
                .setPositiveButton(R.string.save, new SaveNameClickListener(fragment, dialog), false)
                .show();
    }
}

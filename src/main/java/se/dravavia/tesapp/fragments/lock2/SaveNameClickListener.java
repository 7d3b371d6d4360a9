/*
 * Save-button listener that passes the stored dialog builder to fragment.saveName.
 */
package se.dravavia.tesapp.fragments.lock2;

import android.view.View;

import se.dravavia.tesapp.views.dialog.AlertDialogBuilder;

/**
 *  Handles click event for saving the lock name
 */
final class SaveNameClickListener implements View.OnClickListener {

    private final LockSettingsFragment fragment;

    /**
     * The builder created by EditNameClickListener, kept so that saveName receives that same
     * dialog.
     */
    private final AlertDialogBuilder dialog;

    SaveNameClickListener(LockSettingsFragment fragment, AlertDialogBuilder dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        fragment.saveName(dialog);
    }
}

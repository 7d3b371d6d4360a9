/*
 * When the dialog is cancelled, asks the fragment to refresh its lock settings. The dialog
 * argument is not used.
 */
package se.dravavia.tesapp.fragments.lock2;

import android.content.DialogInterface;

/**
 * Handles cancel event after dialog
 */
final class CancelListener implements DialogInterface.OnCancelListener {

    private final LockSettingsFragment fragment;

    CancelListener(LockSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        fragment.refreshLockSettings();
    }
}

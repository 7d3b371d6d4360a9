/*
 * When the dialog is dismissed, asks the fragment to reconnect to the lock. The dismissed dialog
 * itself is ignored.
 */
package se.dravavia.tesapp.fragments.lock2;

import android.content.DialogInterface;

/**
 * Handles dismiss event after dialog
 */
final class DismissListener implements DialogInterface.OnDismissListener {

    private final LockSettingsFragment fragment;

    DismissListener(LockSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        fragment.reconnectLock();
    }
}

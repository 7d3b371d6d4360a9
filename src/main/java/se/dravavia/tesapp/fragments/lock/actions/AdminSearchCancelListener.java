/*
 * Tells the fragment that the admin search loading view was cancelled, so the fragment can have
 * the presenter stop scanning.
 */
package se.dravavia.tesapp.fragments.lock.actions;

import android.content.DialogInterface;

final class AdminSearchCancelListener implements DialogInterface.OnCancelListener {
    private final LockInstallerFragment fragment;

    AdminSearchCancelListener(LockInstallerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        fragment.onAdminSearchCancelled();
    }
}

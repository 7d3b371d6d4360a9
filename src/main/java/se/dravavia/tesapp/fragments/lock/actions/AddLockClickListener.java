/*
 * Forwards a tap on the add icon shown with the lock list to the fragment, which asks its
 * presenter to add a lock.
 */
package se.dravavia.tesapp.fragments.lock.actions;

import android.view.View;

final class AddLockClickListener implements View.OnClickListener {
    private final LockInstallerFragment fragment;

    private AddLockClickListener(LockInstallerFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(LockInstallerFragment fragment) {
        return new AddLockClickListener(fragment);
    }

    @Override
    public final void onClick(View view) {
        fragment.onAddLockClicked();
    }
}

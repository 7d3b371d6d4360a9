/*
 * Carries the lock chosen in the list into the admin reminder dialog. Pressing proceed asks the
 * fragment to have the presenter open that lock's settings.
 */
package se.dravavia.tesapp.fragments.lock.actions;

import android.view.View;

import se.dravavia.tesapp.data.model.Lock;

final class EnableAdminReminderListener implements View.OnClickListener {
    private final LockInstallerFragment fragment;
    private final Lock lock;

    private EnableAdminReminderListener(LockInstallerFragment fragment, Lock lock) {
        this.fragment = fragment;
        this.lock = lock;
    }

    public static View.OnClickListener create(LockInstallerFragment fragment, Lock lock) {
        return new EnableAdminReminderListener(fragment, lock);
    }

    @Override
    public final void onClick(View view) {
        fragment.onEnableAdminConfirmed(lock);
    }
}

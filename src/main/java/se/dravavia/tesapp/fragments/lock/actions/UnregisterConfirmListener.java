/*
 * Handles the positive button of the unregister confirm dialog. It keeps the lock the dialog was
 * shown for and passes it to the fragment, which has the presenter unregister it.
 */
package se.dravavia.tesapp.fragments.lock.actions;

import android.view.View;

import se.dravavia.tesapp.data.model.Lock;

final class UnregisterConfirmListener implements View.OnClickListener {
    private final LockInstallerFragment fragment;
    private final Lock lock;

    private UnregisterConfirmListener(LockInstallerFragment fragment, Lock lock) {
        this.fragment = fragment;
        this.lock = lock;
    }

    public static View.OnClickListener create(LockInstallerFragment fragment, Lock lock) {
        return new UnregisterConfirmListener(fragment, lock);
    }

    @Override
    public final void onClick(View view) {
        fragment.onUnregisterConfirmed(lock);
    }
}

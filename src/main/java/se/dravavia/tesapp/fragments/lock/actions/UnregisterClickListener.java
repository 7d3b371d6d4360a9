/*
 * Bound to a row's unregister button together with that row's lock. A tap asks the presenter held
 * by the adapter to start unregistering that lock; the actual unregister call comes from the
 * fragment's confirm dialog.
 */
package se.dravavia.tesapp.fragments.lock.actions;

import android.view.View;

import se.dravavia.tesapp.data.model.Lock;

final class UnregisterClickListener implements View.OnClickListener {
    private final LockInstallerAdapter adapter;
    private final Lock installedLock;

    private UnregisterClickListener(LockInstallerAdapter adapter, Lock installedLock) {
        this.adapter = adapter;
        this.installedLock = installedLock;
    }

    public static View.OnClickListener create(LockInstallerAdapter adapter, Lock installedLock) {
        return new UnregisterClickListener(adapter, installedLock);
    }

    @Override
    public final void onClick(View view) {
        LockInstallerAdapter lockInstallerAdapter = adapter;
        Lock lock = installedLock;
        // The adapter's field named lock holds the presenter, not a Lock.
        lockInstallerAdapter.lock.requestUnregister(lock);
    }
}

/*
 * Click handler for a row's unlock icon. It keeps the adapter and the row's item, and on a tap it
 * sends the item to the adapter's listener as an unlock request.
 */
package se.dravavia.tesapp.fragments.lockscan;

import android.view.View;

import se.dravavia.tesapp.views.list2.LockItem;

final class UnlockClickListener implements View.OnClickListener {

    private final LockListAdapter adapter;
    private final LockItem lockItem;

    private UnlockClickListener(LockListAdapter adapter, LockItem item) {
        this.adapter = adapter;
        this.lockItem = item;
    }

    public static View.OnClickListener create(LockListAdapter adapter, LockItem item) {
        return new UnlockClickListener(adapter, item);
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onUnlockRequested(lockItem);
    }

}

/*
 * Click handler for the gate button on gate rows. It keeps the adapter and the row's item and,
 * like the unlock icon's handler, sends the item to the adapter's listener as an unlock request.
 */
package se.dravavia.tesapp.fragments.lockscan;

import android.view.View;

import se.dravavia.tesapp.views.list2.LockItem;

final class UnlockGateClickListener implements View.OnClickListener {

    private final LockListAdapter adapter;
    private final LockItem lockItem;

    private UnlockGateClickListener(LockListAdapter adapter, LockItem item) {
        this.adapter = adapter;
        this.lockItem = item;
    }

    public static View.OnClickListener create(LockListAdapter adapter, LockItem item) {
        return new UnlockGateClickListener(adapter, item);
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onUnlockRequested(lockItem);
    }

}

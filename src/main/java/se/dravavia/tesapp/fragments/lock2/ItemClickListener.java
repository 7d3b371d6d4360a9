/*
 * Bridges a list item click to the fragment's onLockPicked, passing the adapter and dialog builder
 * captured at creation along with the clicked position.
 */
package se.dravavia.tesapp.fragments.lock2;

import android.view.View;
import android.widget.AdapterView;

import se.dravavia.tesapp.views.dialog.AlertDialogBuilder;

final class ItemClickListener implements AdapterView.OnItemClickListener {
	private final LockSettingsFragment outer;
	private final LockItemAdapter adapter;
	private final AlertDialogBuilder list;
	private ItemClickListener(LockSettingsFragment outer, LockItemAdapter adapter,
			AlertDialogBuilder list) {
		this.outer = outer;
		this.adapter = adapter;
		this.list = list;
	}

	public static AdapterView.OnItemClickListener create(LockSettingsFragment outer, LockItemAdapter adapter, AlertDialogBuilder list) {
		return new ItemClickListener(outer, adapter, list);
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		outer.onLockPicked(adapter, list, position);
	}
}

/*
 * Fills two-line list rows with a lock device's display name and its lockId.
 */
package se.dravavia.tesapp.fragments.lock2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import se.dravavia.tesapp.managers.lock.LockDevice;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.list.BindingArrayAdapter;

public final class LockItemAdapter extends BindingArrayAdapter<LockDevice, LockItemAdapter.ViewHolder> {

	@Override
	protected ViewHolder createViewHolder(final View view) {
		// Looks up both text views once per row, so binding does not search the layout again.
		final ViewHolder holder = new ViewHolder();
		holder.title = (TextView) view.findViewById(R.id.item);
		holder.subtitle = (TextView) view.findViewById(R.id.sub_item);
		return holder;
	}

	@Override
	protected void bindViewHolder(final LockDevice item, final ViewHolder viewHolder) {

		// A non-empty deviceName is used as the name. If deviceName is null or empty,
		// LockType.GEARLOCK gets its own label and every other type keeps this default.
		String name = "CareLock";

		if (TextUtils.isEmpty(item.deviceName)) {
			if (item.type == LockDevice.LockType.GEARLOCK) {
				name = "Gearlock";
			}
		} else {
			name = item.deviceName;
		}

		viewHolder.title.setText(name);
		viewHolder.subtitle.setText(item.lockId);
	}

	/**
	 * @param context The context.
	 * @param lockDeviceList The list of items to display.
	 */
	public LockItemAdapter(final Context context, final List<LockDevice> lockDeviceList) {
		// Every row uses the two-line item layout, whose item and sub_item views createViewHolder
		// expects.
		super(context, R.layout.list_item_two_lines, lockDeviceList);
	}

	/**
	 * View holder for caching the views.
	 */
	public static final class ViewHolder {
		/** Two text views. */
		TextView title;
		TextView subtitle;
	}
}

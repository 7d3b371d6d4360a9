package se.dravavia.tesapp.fragments.alarm2;

import android.view.View;

import se.dravavia.tesapp.data.model.ScheduleItem;

/**
 * Reports the clicked presence item to the adapter's listener.
 */
final class PresenceClickListener implements View.OnClickListener {
	private final AlarmRecyclerAdapter adapter;
	private final AlarmRecyclerAdapter.PresenceViewHolder holder;

	@Override public void onClick(View v) {
		AlarmRecyclerAdapter clickedAdapter = adapter;
		AlarmRecyclerAdapter.PresenceViewHolder clickedHolder = holder;
		// If the item is no longer in the adapter, getAdapterPosition returns -1 and the click
		// is ignored. The listener must also be set on the adapter.
		int position = clickedHolder.getAdapterPosition();
		if (position < 0) {
			return;
		}
		clickedAdapter.listener.onPresenceClicked((ScheduleItem) clickedAdapter.items.get(position));
	}

	private PresenceClickListener(AlarmRecyclerAdapter adapter, AlarmRecyclerAdapter.PresenceViewHolder
			holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	public static View.OnClickListener create(AlarmRecyclerAdapter adapter, AlarmRecyclerAdapter
			.PresenceViewHolder holder) {
		return new PresenceClickListener(adapter, holder);
	}
}

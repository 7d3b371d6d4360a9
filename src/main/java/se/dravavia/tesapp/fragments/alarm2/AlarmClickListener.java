/*
 * Forwards a tap on an alarm row to the adapter's listener, passing the Alarm that sits at the
 * holder's current adapter position.
 */
package se.dravavia.tesapp.fragments.alarm2;

import android.view.View;

import se.dravavia.tesapp.data.model.Alarm;

final class AlarmClickListener implements View.OnClickListener {
	private final AlarmRecyclerAdapter adapter;
	private final AlarmRecyclerAdapter.AlarmViewHolder holder;

	@Override public void onClick(View v) {
		AlarmRecyclerAdapter clickedAdapter = adapter;
		AlarmRecyclerAdapter.AlarmViewHolder clickedHolder = holder;
		// The position is read at click time rather than stored, and a negative value (a row
		// already removed or not laid out) drops the click instead of indexing items with -1.
		int position = clickedHolder.getAdapterPosition();
		if (position < 0) {
			return;
		}
		clickedAdapter.listener.onAlarmClicked((Alarm) clickedAdapter.items.get(position));
	}

	private AlarmClickListener(AlarmRecyclerAdapter adapter, AlarmRecyclerAdapter
			.AlarmViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	public static View.OnClickListener create(AlarmRecyclerAdapter adapter, AlarmRecyclerAdapter
			.AlarmViewHolder holder) {
		return new AlarmClickListener(adapter, holder);
	}
}

/*
 * Opens an AlarmHistoryDialog for the tapped alarm in the fragment's main history list.
 */
package se.dravavia.tesapp.fragments.alarms.history;

import android.view.View;
import android.widget.AdapterView;

import se.dravavia.tesapp.activities.base.BaseActivity;
import se.dravavia.tesapp.data.model.Alarm;

final class AlarmHistoryItemClickListener implements AdapterView.OnItemClickListener {
	private final AlarmHistoryFragment fragment;

	@Override
	public final void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
		// The position indexes alarmAdapter, so this listener only fits the main list. The host
		// activity must be a BaseActivity or the cast throws.
		new AlarmHistoryDialog((BaseActivity) fragment.getActivity(), (Alarm) fragment.alarmAdapter.getItem(position)).show();
	}

	private AlarmHistoryItemClickListener(final AlarmHistoryFragment fragment) { this.fragment = fragment; }

	public static AdapterView.OnItemClickListener create(final AlarmHistoryFragment fragment) { return new AlarmHistoryItemClickListener(fragment); }
}

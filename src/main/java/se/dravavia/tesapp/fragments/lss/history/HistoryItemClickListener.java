/*
 * Forwards the position of a tapped history row to its fragment, which turns that position into a
 * shift selection.
 */
package se.dravavia.tesapp.fragments.lss.history;

import android.view.View;
import android.widget.AdapterView;

final class HistoryItemClickListener implements AdapterView.OnItemClickListener {
	private final LssShiftHistoryFragment fragment;

	private HistoryItemClickListener(LssShiftHistoryFragment fragment) {
		this.fragment = fragment;
	}

	public static AdapterView.OnItemClickListener create(LssShiftHistoryFragment fragment) {
		return new HistoryItemClickListener(fragment);
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		// Only the position is used, and the fragment looks the row up in its own adapter.
		fragment.openShift(position);
	}
}

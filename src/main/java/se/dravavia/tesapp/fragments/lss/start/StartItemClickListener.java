/*
 * Passes the position of a tapped person row to LssStartFragment, which looks the person up in its
 * adapter and hands it to the presenter.
 */
package se.dravavia.tesapp.fragments.lss.start;

import android.view.View;
import android.widget.AdapterView;

final class StartItemClickListener implements AdapterView.OnItemClickListener {
	private final LssStartFragment fragment;

	private StartItemClickListener(LssStartFragment fragment) {
		this.fragment = fragment;
	}

	public static AdapterView.OnItemClickListener create(LssStartFragment fragment) {
		return new StartItemClickListener(fragment);
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		fragment.onShiftClicked(position);
	}
}

/*
 * Relays taps on the person list to the fragment with the raw list position. That position still
 * counts the header row, and the fragment subtracts it.
 */
package se.dravavia.tesapp.fragments.main.personlist;

import android.view.View;
import android.widget.AdapterView;

final class PersonItemClickListener implements AdapterView.OnItemClickListener {

	private final PersonListFragment fragment;

	private PersonItemClickListener(PersonListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterView, View view,
			int wrapperPosition, long id)
	{
		fragment.onListItemClick(wrapperPosition);
	}

	public static AdapterView.OnItemClickListener create(PersonListFragment fragment) {
		return new PersonItemClickListener(fragment);
	}

}

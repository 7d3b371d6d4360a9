/*
 * Forwards a tap on a row of the lock filter popup to the fragment, along with the adapter that
 * holds the rows, so the fragment can look up the tapped FilterItem by its position.
 */
package se.dravavia.tesapp.fragments.main.personlist;

import android.view.View;
import android.widget.AdapterView;

final class FilterItemClickListener implements AdapterView.OnItemClickListener {

	private final LockFilterAdapter adapter;
	private final PersonListFragment fragment;

	private FilterItemClickListener(
	        PersonListFragment fragment,
            LockFilterAdapter adapter) {
		this.fragment = fragment;
		this.adapter = adapter;
	}

	@Override public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		fragment.onFilterSelected(adapter, position);
	}

    public static AdapterView.OnItemClickListener create(PersonListFragment fragment, LockFilterAdapter adapter) {
        return new FilterItemClickListener(fragment, adapter);
    }
}

/*
 * Person list adapter whose only change from its base is the icon it supplies, the right-pointing
 * list arrow drawable.
 */
package se.dravavia.tesapp.fragments.main.personlist;

import android.content.Context;

import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.list.PersonListAdapter;

public final class ArrowAdapter extends PersonListAdapter {

	@Override protected final int getIconResource() {
		return R.drawable.ic_list_arrow_right;
	}

	public ArrowAdapter(Context context) {
		super(context);
	}

}

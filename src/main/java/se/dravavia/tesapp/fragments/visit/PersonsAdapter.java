/*
 * Specializes PersonListAdapter: it passes all persons and the active subset through with both
 * boolean options off, and supplies the light info icon for rows.
 */
package se.dravavia.tesapp.fragments.visit;

import android.content.Context;

import io.realm.RealmResults;

import java.util.List;

import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.list.PersonListAdapter;

public final class PersonsAdapter extends PersonListAdapter
{
	public PersonsAdapter(Context context, final RealmResults<Person> allPersons, final List<Person> activePersons)
	{
		super(context, allPersons, activePersons, false, false);
	}

	@Override
	protected final int getIconResource()
	{
		return R.drawable.ic_list_info_light_alt;
	}
}

/*
 * Person list adapter that marks selected people with a check icon, reading the selection from a
 * list it shares by reference with the fragment.
 */
package se.dravavia.tesapp.fragments.actions;

import android.app.Activity;
import android.view.View;

import io.realm.RealmResults;

import java.util.List;

import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.list.PersonListAdapter;

public final class PersonSelectionAdapter extends PersonListAdapter {

    private List<Person> selectedPersons;

    @Override
    protected final void bindPerson(Person person, PersonViewHolder holder, int position) {
        super.bindPerson(person, holder, position);

        // Reads the shared list on each bind, so a toggle in the fragment shows once
        // notifyDataSetChanged rebinds the rows; INVISIBLE keeps the icon's space so rows do not
        // shift.
        if (selectedPersons.contains(person)) {
            holder.icon.setVisibility(View.VISIBLE);
        } else {
            holder.icon.setVisibility(View.INVISIBLE);
        }
    }

    public PersonSelectionAdapter(Activity activity, RealmResults<Person> people, List<Person> selectedPersons, List<Person> allwList) {
        super(activity, people, allwList, true, true);
        this.selectedPersons = selectedPersons;
    }

    @Override
    protected final int getIconResource() {
        return R.drawable.ic_list_check;
    }
}

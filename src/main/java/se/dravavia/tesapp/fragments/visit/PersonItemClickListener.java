/*
 * Handles taps on the persons list by passing the tapped position and the adapter it was built
 * with to VisitFragment.onPersonItemClicked, which resolves the Person through that adapter. The
 * row id is ignored, so the adapter given to create must be the one set on the list.
 */
package se.dravavia.tesapp.fragments.visit;

import android.view.View;
import android.widget.AdapterView;

final class PersonItemClickListener implements AdapterView.OnItemClickListener {
    private final VisitFragment fragment;
    private final PersonsAdapter persons;

    private PersonItemClickListener(VisitFragment fragment, PersonsAdapter persons) {
        this.fragment = fragment;
        this.persons = persons;
    }

    public static AdapterView.OnItemClickListener create(VisitFragment fragment, PersonsAdapter persons) {
        return new PersonItemClickListener(fragment, persons);
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long l) {
        fragment.onPersonItemClicked(persons, i);
    }
}

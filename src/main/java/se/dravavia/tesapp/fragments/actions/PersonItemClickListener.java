/*
 * Toggles the tapped person in the fragment's selection list, then redraws the list and refreshes
 * the selected count in the title.
 */
package se.dravavia.tesapp.fragments.actions;

import android.view.View;
import android.widget.AdapterView;

import se.dravavia.tesapp.data.model.Person;

final class PersonItemClickListener implements AdapterView.OnItemClickListener {

    public static AdapterView.OnItemClickListener create(PersonSelectionFragment fragment) {
        return new PersonItemClickListener(fragment);
    }

    private final PersonSelectionFragment fragment;

    private PersonItemClickListener(PersonSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Person person = (Person) fragment.adapter.getItem(position);

        // remove returns false when the person was not selected, so one call both deselects and
        // detects the case that needs an add; matching uses the person's equals.
        if (!fragment.selectedPersons.remove(person)) {
            fragment.selectedPersons.add(person);
        }

        fragment.adapter.notifyDataSetChanged();

        fragment.updateTitle();
    }
}

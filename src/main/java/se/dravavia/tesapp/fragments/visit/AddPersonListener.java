/*
 * Forwards a click on the add-person button to VisitFragment.onAddPersonClicked; create is used by
 * showPersons only when the person list is editable.
 */
package se.dravavia.tesapp.fragments.visit;

import android.view.View;

final class AddPersonListener implements View.OnClickListener {
    private final VisitFragment fragment;

    private AddPersonListener(VisitFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(VisitFragment fragment) {
        return new AddPersonListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onAddPersonClicked();
    }
}

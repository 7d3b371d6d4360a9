/*
 * Forwards a click on the add-note view to VisitFragment.onAddNoteClicked; the private constructor
 * leaves create as the only way to build one.
 */
package se.dravavia.tesapp.fragments.visit;

import android.view.View;

final class AddNoteListener implements View.OnClickListener {

    private final VisitFragment fragment;

    private AddNoteListener(VisitFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(VisitFragment fragment) {
        return new AddNoteListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onAddNoteClicked();
    }
}

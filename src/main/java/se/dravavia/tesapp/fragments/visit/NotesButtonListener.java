/*
 * Forwards a click on the notes button to VisitFragment.onNotesClicked; showNotesButton attaches a
 * new instance each time it is called.
 */
package se.dravavia.tesapp.fragments.visit;

import android.view.View;

final class NotesButtonListener implements View.OnClickListener {

    private final VisitFragment fragment;

    private NotesButtonListener(VisitFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(VisitFragment fragment) {
        return new NotesButtonListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onNotesClicked();
    }
}

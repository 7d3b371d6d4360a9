/*
 * Forwards a click on the done button to the person selection fragment, whose confirmSelection has
 * the presenter save the selected persons to the visit and navigate back.
 */
package se.dravavia.tesapp.fragments.actions;

import android.view.View;

final class DoneClickListener implements View.OnClickListener {

    public static View.OnClickListener create(PersonSelectionFragment fragment) {
        return new DoneClickListener(fragment);
    }

    private final PersonSelectionFragment fragment;

    private DoneClickListener(PersonSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.confirmSelection();
    }
}

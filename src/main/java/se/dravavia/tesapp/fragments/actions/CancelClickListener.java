/*
 * Forwards a click on the cancel button to the person selection fragment, whose cancelSelection
 * asks the presenter to close the screen without saving the selection.
 */
package se.dravavia.tesapp.fragments.actions;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {

    public static View.OnClickListener create(PersonSelectionFragment fragment) {
        return new CancelClickListener(fragment);
    }

    private final PersonSelectionFragment fragment;

    private CancelClickListener(PersonSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.cancelSelection();
    }
}

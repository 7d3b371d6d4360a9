/*
 * Routes a click on the ongoing-shift button to LssStartFragment, which asks the presenter to
 * resume the shift in progress.
 */
package se.dravavia.tesapp.fragments.lss.start;

import android.view.View;

final class OngoingShiftClickListener implements View.OnClickListener {
    private final LssStartFragment fragment;

    private OngoingShiftClickListener(LssStartFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(LssStartFragment fragment) {
        return new OngoingShiftClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.onOngoingShiftClicked();
    }
}

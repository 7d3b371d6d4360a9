/*
 * Click listener for the ongoing-shift view that forwards every click to MainFragment, which asks
 * the presenter to open the shift screen.
 */
package se.dravavia.tesapp.fragments.main;

import android.view.View;

final class OngoingShiftClickListener implements View.OnClickListener {
    private final MainFragment fragment;

    private OngoingShiftClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(MainFragment fragment) {
        return new OngoingShiftClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.onOngoingShiftClicked();
    }
}

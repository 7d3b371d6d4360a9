/*
 * Forwards taps on the header's stop control to WorkShiftFragment.onStopClicked, which asks the
 * presenter to stop without a card; built only via create.
 */
package se.dravavia.tesapp.fragments.assistance;

import android.view.View;

final class StopClickListener implements View.OnClickListener {
    private final WorkShiftFragment fragment;

    @Override
    public void onClick(View v) {
        fragment.onStopClicked();
    }

    private StopClickListener(WorkShiftFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(WorkShiftFragment fragment) {
        return new StopClickListener(fragment);
    }
}

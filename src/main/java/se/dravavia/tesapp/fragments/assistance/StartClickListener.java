/*
 * Forwards taps on the header's start control to WorkShiftFragment.onStartClicked, which asks the
 * presenter to start without a card; built only via create.
 */
package se.dravavia.tesapp.fragments.assistance;

import android.view.View;

final class StartClickListener implements View.OnClickListener {
    private final WorkShiftFragment fragment;

    @Override
    public void onClick(View v) {
        fragment.onStartClicked();
    }

    private StartClickListener(WorkShiftFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(WorkShiftFragment fragment) {
        return new StartClickListener(fragment);
    }
}

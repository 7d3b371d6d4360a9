/*
 * Forwards clicks on the stop button to WorkShiftFragment.onStopClicked, which asks the presenter
 * to stop the shift; the private constructor leaves create as the only entry.
 */
package se.dravavia.tesapp.fragments.timeclock;

import android.view.View;

final class StopClickListener implements View.OnClickListener {
    private final WorkShiftFragment fragment;

    private StopClickListener(WorkShiftFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(WorkShiftFragment fragment) {
        return new StopClickListener(fragment);
    }

    @Override
    public final void onClick(View view) {
        fragment.onStopClicked();
    }
}

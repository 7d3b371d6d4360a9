/*
 * Forwards clicks on the work shift start button to WorkShiftFragment.onStartClicked, which asks
 * the presenter to start a shift; the private constructor leaves create as the only way to build
 * one.
 */
package se.dravavia.tesapp.fragments.timeclock;

import android.view.View;

final class StartClickListener implements View.OnClickListener {
    private final WorkShiftFragment fragment;

    private StartClickListener(WorkShiftFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(WorkShiftFragment fragment) {
        return new StartClickListener(fragment);
    }

    @Override
    public final void onClick(View view) {
        fragment.onStartClicked();
    }
}

/*
 * Click listener for the positive button that calls performCurrentStep, which runs the presenter
 * action for the step on screen.
 */
package se.dravavia.tesapp.fragments.alarm;

import android.view.View;

final class PositiveClickListener implements View.OnClickListener {
    private final AlarmFragment fragment;

    private PositiveClickListener(AlarmFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(AlarmFragment fragment) {
        return new PositiveClickListener(fragment);
    }

    @Override
    public final void onClick(View v) {
        fragment.performCurrentStep();
    }
}

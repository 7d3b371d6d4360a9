/*
 * Forwards taps on the finish button to WorkShiftFragment.onFinishClicked, which calls the
 * presenter's bindDeleteHandler; instances come only from create.
 */
package se.dravavia.tesapp.fragments.assistance;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    private final WorkShiftFragment fragment;

    @Override
    public void onClick(View v) {
        fragment.onFinishClicked();
    }

    private FinishClickListener(WorkShiftFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(WorkShiftFragment fragment) {
        return new FinishClickListener(fragment);
    }
}

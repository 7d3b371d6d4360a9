/*
 * Passes a click on the approve button to the fragment's onApproveClicked, which asks the
 * presenter to advance approval; create is the only way to build one.
 */
package se.dravavia.tesapp.fragments.main.timeline;

import android.view.View;

final class ApproveClickListener implements View.OnClickListener {
    private final TimelineFragment fragment;

    public static View.OnClickListener create(TimelineFragment fragment) {
        return new ApproveClickListener(fragment);
    }

    private ApproveClickListener(TimelineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.onApproveClicked();
    }
}

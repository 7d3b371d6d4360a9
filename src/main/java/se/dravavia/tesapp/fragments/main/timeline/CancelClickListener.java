/*
 * Passes a click on the cancel button to the fragment's onCancelClicked, which asks the presenter
 * to reset approval; create is the only way to build one.
 */
package se.dravavia.tesapp.fragments.main.timeline;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
    private final TimelineFragment fragment;

    public static View.OnClickListener create(TimelineFragment fragment) {
        return new CancelClickListener(fragment);
    }

    private CancelClickListener(TimelineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.onCancelClicked();
    }
}

/*
 * Click listener for the ongoing-alarms banner that forwards every click to MainFragment, which
 * asks the presenter to show the alarms dialog.
 */
package se.dravavia.tesapp.fragments.main;

import android.view.View;

final class LayoutOngoingClickListener implements View.OnClickListener {
    private final MainFragment fragment;

    private LayoutOngoingClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(MainFragment fragment) {
        return new LayoutOngoingClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onOngoingLayoutClicked();
    }
}

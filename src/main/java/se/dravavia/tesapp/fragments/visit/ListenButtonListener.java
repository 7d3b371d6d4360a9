/*
 * Click listener that forwards each click on its view to the fragment's onListenClicked, which the
 * fragment turns into a stop-recording request to its presenter.
 */
package se.dravavia.tesapp.fragments.visit;

import android.view.View;

final class ListenButtonListener implements View.OnClickListener {
    private final RelayRecordFragment fragment;

    private ListenButtonListener(RelayRecordFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(RelayRecordFragment recordingFragment) {
        return new ListenButtonListener(recordingFragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onListenClicked();
    }
}

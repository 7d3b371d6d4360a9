/*
 * Click listener that showStopIcon puts on the play button while a recording plays; a click calls
 * onStopClicked, which asks the presenter to stop playback.
 */
package se.dravavia.tesapp.fragments.visit;

import android.view.View;

final class StopButtonListener implements View.OnClickListener {
    private final RelayRecordFragment fragment;

    private StopButtonListener(RelayRecordFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(RelayRecordFragment recordingFragment) {
        return new StopButtonListener(recordingFragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onStopClicked();
    }
}

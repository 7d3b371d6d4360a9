/*
 * Click listener that showPlayIcon installs on the play button; each click calls the fragment's
 * onPlayClicked, which asks the presenter to start playing the recording.
 */
package se.dravavia.tesapp.fragments.visit;

import android.view.View;

final class PlayButtonListener implements View.OnClickListener {
    private final RelayRecordFragment fragment;

    private PlayButtonListener(RelayRecordFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(RelayRecordFragment recordingFragment) {
        return new PlayButtonListener(recordingFragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onPlayClicked();
    }
}

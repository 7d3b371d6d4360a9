/*
 * Media player completion callback that hands the end of playback to the fragment's
 * onPlaybackCompleted, which cancels the progress timer, fills the progress bar to 100 and
 * notifies the presenter.
 */
package se.dravavia.tesapp.fragments.visit;

import android.media.MediaPlayer;

final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    private final RelayRecordFragment fragment;

    private PlaybackCompletionListener(RelayRecordFragment fragment) {
        this.fragment = fragment;
    }

    public static MediaPlayer.OnCompletionListener create(RelayRecordFragment recordingFragment) {
        return new PlaybackCompletionListener(recordingFragment);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        fragment.onPlaybackCompleted();
    }
}

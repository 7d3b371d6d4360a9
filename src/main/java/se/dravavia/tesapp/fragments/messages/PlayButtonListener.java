/*
 * Toggles an AudioPlayer between playing, paused and waiting for preparation, updating its status
 * resource and button icon to match.
 */
package se.dravavia.tesapp.fragments.messages;

import android.view.View;

import se.dravavia.tesapp.nightly.R;

final class PlayButtonListener implements View.OnClickListener {
    private final AudioPlayer player;

    private PlayButtonListener(AudioPlayer player) {
        this.player = player;
    }

    public static View.OnClickListener create(AudioPlayer player) {
        return new PlayButtonListener(player);
    }

    @Override
    public final void onClick(View v) {
        // playing stays true while paused, so this branch toggles pause and resume on the same
        // MediaPlayer and the progress timer keeps running.
        if (player.playing) {
            if (player.player.isPlaying()) {
                player.stateResId = R.string.player_paused;
                player.showPlayIcon();
                player.player.pause();
            } else {
                player.stateResId = R.string.player_playing;
                player.showPauseIcon();
                player.player.start();
            }
        } else {
            if (player.prepared) {
                player.startPlayback();
            } else {
                // Not yet prepared: PlayerPreparedTask starts playback once preparation finishes.
                player.playWhenReady = true;
            }
        }
    }
}

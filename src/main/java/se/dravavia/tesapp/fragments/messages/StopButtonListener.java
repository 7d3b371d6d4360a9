/*
 * Stops an AudioPlayer that is playing or paused: halts the MediaPlayer, cancels the progress
 * task, zeroes the bar and calls reset, which releases it and prepares a fresh one. Does nothing
 * otherwise.
 */
package se.dravavia.tesapp.fragments.messages;

import android.view.View;

final class StopButtonListener implements View.OnClickListener {
    private final AudioPlayer player;

    private StopButtonListener(AudioPlayer player) {
        this.player = player;
    }

    public static View.OnClickListener create(AudioPlayer player) {
        return new StopButtonListener(player);
    }

    @Override
    public final void onClick(View v) {
        if (player.playing) {
            player.player.stop();

            player.progressTask.cancel();
            player.progressBar.setProgress(0);
            player.reset();
        }
    }
}

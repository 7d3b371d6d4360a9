/*
 * Runs on the UI thread after preparation: starts playback if a click asked for it, then updates
 * progress once to show the duration.
 */
package se.dravavia.tesapp.fragments.messages;

final class PlayerPreparedTask implements Runnable {
    private final AudioPlayer player;

    private PlayerPreparedTask(AudioPlayer player) {
        this.player = player;
    }

    public static Runnable create(AudioPlayer player) {
        return new PlayerPreparedTask(player);
    }

    @Override
    public final void run() {
        if (player.playWhenReady) {
            player.startPlayback();
        }

        player.updateProgress();
    }
}

/*
 * Carries a progress percentage computed in AudioPlayer.updateProgress and sets it on the player's
 * progress bar when run on the UI thread.
 */
package se.dravavia.tesapp.fragments.messages;

final class ProgressUpdateTask implements Runnable {
    private final AudioPlayer player;

    private final int progress;

    private ProgressUpdateTask(AudioPlayer player, int progress) {
        this.player = player;
        this.progress = progress;
    }

    public static Runnable create(AudioPlayer player, int progress) {
        return new ProgressUpdateTask(player, progress);
    }

    @Override
    public final void run() {
        player.progressBar.setProgress(progress);
    }
}

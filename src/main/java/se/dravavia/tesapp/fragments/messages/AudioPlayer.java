/*
 * Plays one audio file through a MediaPlayer and drives a play/pause button, a stop button, a
 * progress bar and a status text. The constructor wires both button listeners and calls reset,
 * which prepares a player asynchronously; onPrepared then posts PlayerPreparedTask to the UI
 * thread. startPlayback schedules a task on the shared Timer that refreshes progress through the
 * UI thread. The flags playing, prepared and playWhenReady are read and set by the listener and
 * task classes and by the timer thread.
 */
package se.dravavia.tesapp.fragments.messages;

import android.app.Activity;
import android.media.MediaPlayer;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.IOException;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;
import se.dravavia.tesapp.nightly.R;

public class AudioPlayer implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {
    private String path;
    MediaPlayer player;
    ProgressBar progressBar;

    private ImageButton playButton;
    private Activity activity;
    volatile boolean playing = false;
    volatile boolean prepared = false;
    volatile boolean playWhenReady = false;

    TimerTask progressTask;
    int stateResId = R.string.player_stopped;
    private TextView stateText;
    private Timer timer;

    public AudioPlayer(String path, Activity activity, ImageButton playButton, ImageButton stopButton, ProgressBar progressBar, TextView stateText) {
        this.path = path;
        this.activity = activity;
        this.playButton = playButton;
        this.stateText = stateText;

        this.playButton.setOnClickListener(PlayButtonListener.create(this));
        stopButton.setOnClickListener(StopButtonListener.create(this));
        this.progressBar = progressBar;


        timer = new Timer();
        // reset runs last because it calls showPlayIcon, which needs playButton to be set already.
        reset();
    }

    public void onPlaybackFinished() {

    }

    /**
     * Called when the fragment detaches. The player is stopped and released, and the timer is cancelled.
     */
    public final void stopPlayback() {
        playing = false;
        // After release this MediaPlayer cannot be used again, and a cancelled Timer cannot
        // schedule new tasks, so the object is finished after this call.
        player.stop();
        player.release();

        if (progressTask != null) {
            progressTask.cancel();
        }
        timer.cancel();
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        prepared = true;

        activity.runOnUiThread(PlayerPreparedTask.create(this));
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        // reset prepares a fresh player on the same path, so the play button can start the file
        // again after it ends.
        reset();

        onPlaybackFinished();

        progressTask.cancel();
    }

    /**
     * Returns the player to its stopped state: releases the old MediaPlayer and prepares a new one
     * on the same path. A missing file is only logged, and prepareAsync is then skipped.
     */
    final void reset() {
        playing = false;
        stateResId = R.string.player_stopped;

        if (player != null) {
            player.release();
        }

        player = new MediaPlayer();

        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);

        try {
            player.setDataSource(path);
        } catch (IOException e) {
            Timber.w(e, "File not found?");
            prepared = false;
            showPlayIcon();
            return;
        }

        // prepared stays false until onPrepared sets it, so a click in the meantime only sets
        // playWhenReady.
        prepared = false;

        player.prepareAsync();

        showPlayIcon();
    }

    final void showPlayIcon() {
        playButton.setImageResource(R.drawable.ic_play_arrow_white_36dp);
    }

    final void showPauseIcon() {
        playButton.setImageResource(R.drawable.ic_pause_white_36dp);
    }

    final void updateProgress() {
        int duration = player.getDuration();
        int elapsedTime = player.getCurrentPosition();

        // A zero duration leaves the bar unchanged but still writes the text. Example: 45000 ms of
        // 90000 gives 100*45000/90000 = 50.
        if (duration != 0) {
            int progress = 100 * elapsedTime / duration;

            activity.runOnUiThread(ProgressUpdateTask.create(this, progress));
        }

        String formattedTime = String.format("%s %s/%s", activity.getString(stateResId), formatTime(elapsedTime), formatTime(duration));
        stateText.setText(formattedTime);
    }

    private static String formatTime(int time) {
        // Example: 125000 ms gives 2 min and 5 s, shown as 02:05; minutes are not wrapped, so
        // 3725000 ms shows 62:05.
        int min = time / (1000 * 60);
        int sec = (time / 1000) % 60;

        return String.format(Locale.US, "%02d:%02d", min, sec);
    }

    final void startPlayback() {
        showPauseIcon();

        playing = true;
        // Cleared here because reset does not clear it; otherwise the next prepare after a stop or
        // completion would start playback on its own.
        playWhenReady = false;

        stateResId = R.string.player_playing;

        player.start();

        progressTask = new TimerTask() {
            @Override
            public final void run() {
                if (playing) {
                    activity.runOnUiThread(() -> {
                        // playing is checked again on the UI thread, since a stop or completion
                        // may clear it between posting and running.
                        if (playing) {
                            updateProgress();
                        }
                    });
                }
            }
        };

        // First run after 200 ms, then every 200 ms; each startPlayback call adds a new task to
        // the same Timer.
        timer.scheduleAtFixedRate(progressTask, 200, 200);
    }
}

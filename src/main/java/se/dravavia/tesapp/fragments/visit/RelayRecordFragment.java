/*
 * Dialog screen that records a short voice message, plays it back and hands it to its presenter
 * for sending. The presenter drives it through the view methods, and taps come back through small
 * listener classes that call the package-private on...Clicked methods. The record button switches
 * between start, stop and retry listeners, and the play button between play and stop. The
 * recorder, player, ticker and playback task are fields shared by the record, playback and stop
 * paths; each is nulled when released, so a second stop call skips it.
 */
package se.dravavia.tesapp.fragments.visit;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.IOException;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import se.dravavia.tesapp.di.fragment.FragmentComponent;
import se.dravavia.tesapp.fragments.base.LayoutFragment;
import se.dravavia.tesapp.mvp.presenters.RelayRecordPresenterContract;
import se.dravavia.tesapp.mvp.views.RelayRecordView;
import se.dravavia.tesapp.nightly.R;

public final class RelayRecordFragment
    extends LayoutFragment<RelayRecordPresenterContract, RelayRecordView>
    implements RelayRecordView {

    /**
     * Turns milliseconds into zero-padded minutes and seconds and drops the remainder; 125000
     * gives 02:05.
     */
    private static String formatTime(int time) {
        int min = (time / 1000) / 60;
        int sec = (time / 1000) % 60;
        return String.format(Locale.US, "%02d:%02d", min, sec);
    }

    /**
     * A single timer for the fragment's lifetime: each playback schedules a new task on it, and
     * cancelling a task leaves the timer usable.
     */
    private Timer timer = new Timer();

    // UI elements
    private ImageView recordButton;
    private ImageView playButton;
    ProgressBar progressBar;
    private TextView stateText;

    // Time since starting recording
    private long recordedMillis;

    private MediaRecorder recorder;
    private MediaPlayer player;
    private RecorderTicker ticker;
    private TimerTask playbackTimerTask;


    public static RelayRecordFragment newInstance(String personId) {
        RelayRecordFragment relayRecordFragment = new RelayRecordFragment();
        Bundle args = new Bundle();
        // The person id travels in the arguments and onViewCreated passes it to the presenter.
        args.putString("person_id", personId);
        relayRecordFragment.setArguments(args);
        return relayRecordFragment;
    }

    @Override
    protected void onDataLoaded(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_relay_record;
    }

    @Override
    protected void setupViews(View inflatedView) {
        recordButton = inflatedView.findViewById(R.id.record_button);
        recordButton.setOnClickListener(RecordButtonListener.create(this));

        playButton = inflatedView.findViewById(R.id.play_button);

        progressBar = inflatedView.findViewById(R.id.player_progressbar);
        stateText = inflatedView.findViewById(R.id.player_state);

        // Cancel goes straight to presenter.cancel, which stops playback and the recorder; send
        // goes through the fragment's onSendClicked.
        dialog.setTitle(R.string.record_relay)
            .addButton(R.string.cancel, presenter::cancel)
            .addButton(R.string.send, SendButtonListener.create(this), false);
    }


    final void onRecordButtonClicked() {
        presenter.startRecording();
    }

    final void onSendClicked() {
        presenter.send();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.setPersonId(getArguments().getString("person_id"));
    }

    private void stopTicker() {
        if (ticker != null) {
            ticker.running = false;
            ticker.cancel(true);
            ticker = null;
        }
    }

    @Override
    public void startPlayback(String path) {
        // prepare runs synchronously, so a missing or unreadable file shows up as an IOException
        // before anything plays.
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.prepare();
            player.start();
            player.setOnCompletionListener(PlaybackCompletionListener.create(this));

            playbackTimerTask = new TimerTask() {
                @Override
                public void run() {
                    getActivity().runOnUiThread(() -> {
                        if (player != null) {
                            int dur = player.getDuration();
                            int current = player.getCurrentPosition();
                            // Percent played; for example, 3000 ms of a 12000 ms clip gives 25.
                            int progress = (current * 100) / dur;
                            getActivity().runOnUiThread(ProgressUpdater.create(
                                RelayRecordFragment.this,
                                progress
                            ));
                            stateText.setText(String.format(Locale.US, "%s %s/%s",
                                getString(R.string.player_playing),
                                formatTime(current),
                                formatTime(dur)
                            ));
                        }
                    });
                }
            };
            // The first update comes after 200 ms and then every 200 ms, until the task is
            // cancelled on completion or stop.
            timer.scheduleAtFixedRate(playbackTimerTask, 200, 200);
        } catch (IOException ex) {
            timber.log.Timber.w(ex, "Prepare() failed");
            // Releases the half-built player and tells the presenter, which marks playback stopped
            // and shows the play icon again.
            stopPlayback();
            presenter.stopPlayback();
        }
    }

    final void onPlaybackCompleted() {
        // The task is cancelled first so that no further ticks are scheduled once the bar is set
        // to full.
        cancelPlaybackTimer();
        progressBar.setProgress(100);
        presenter.onPlaybackCompleted();
    }

    @Override
    public void showStopIcon() {
        playButton.setImageResource(R.drawable.ic_stop_white_36dp);
        playButton.setOnClickListener(StopButtonListener.create(this));
    }

    final void onStopClicked() {
        presenter.stopPlayback();
    }

    @Override
    public void hidePlayButton() {
        playButton.setVisibility(View.GONE);
    }

    @Override
    public void showRecordingTooLarge() {
        showInfoResource(R.string.relay_recording_too_large);
    }

    /**
     * Used after a failed recording: removes the play button, restores the mic icon with its retry
     * listener and clears the status text.
     */
    @Override
    public void resetState() {
        hidePlayButton();
        showMicIcon();
        stateText.setText("");
    }

    @Override
    public void showRecordingFailed() {
        showInfoResource(R.string.recording_failed);
    }

    @Override
    public void stopPlayback() {
        // Also stops the recording ticker, so cancel halts the elapsed-time updates when it is
        // called while recording.
        stopTicker();
        cancelPlaybackTimer();
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void cancelPlaybackTimer() {
        if (playbackTimerTask != null) {
            playbackTimerTask.cancel();
            playbackTimerTask = null;
        }
    }

    @Override
    public void startRecording(String recordingPath) {
        // A recorder left from an earlier start is stopped and released before a new one writes to
        // the same output file.
        if (recorder != null) {
            recorder.stop();
            recorder.release();
        }

        // MediaRecorder requires the audio source before the output format and the encoder after
        // it; a different order makes it throw an IllegalStateException.
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        recorder.setOutputFile(recordingPath);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setAudioChannels(1);
        recorder.setAudioEncodingBitRate(4750);
        // Cap of 102400 bytes; when it is reached, the recorder reports MAX_FILESIZE_REACHED to
        // the info listener and stops recording.
        recorder.setMaxFileSize(1024 * 100);
        recorder.setOnInfoListener(RecorderInfoListener.create(this));

        try {
            recorder.prepare();
        } catch (IOException ex) {
            timber.log.Timber.w(ex, "prepare() failed");
            recorder.release();
            recorder = null;
            presenter.recordingFailed();
            return;
        }

        recorder.start();
        // Indeterminate while recording because there is no known end; stopRecorder turns it off.
        progressBar.setIndeterminate(true);

        ticker = new RecorderTicker();
        // The marker takes the start time now, on the UI thread, before the background loop
        // begins.
        ticker.execute(new RecordingStartMarker());
    }

    final void onRecorderInfo(int what) {
        // Other info codes are ignored.
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED) {
            presenter.onMaxSizeReached();
        }
    }

    @Override
    public void stopRecorder() {
        stopTicker();

        try {
            if (recorder != null) {
                // MediaRecorder.stop throws a RuntimeException when no valid audio was captured,
                // for example when it is stopped right after starting; that path reports a failure
                // instead of a time.
                recorder.stop();
                recorder.release();
                recorder = null;
            }

            // Uses the last ticker value, so the length shown can lag the real length by up to one
            // 500 ms tick.
            int min = (int) ((recordedMillis / (1000L)) / 60);
            int sec = (int) ((recordedMillis / (1000L)) % 60);
            showStatus(R.string.relay_recorded, String.format("%02d:%02d", min, sec));
        } catch (RuntimeException ex) {
            timber.log.Timber.v(ex, "Recording stopped with no valid recording data");
            presenter.recordingFailed();
        } finally {
            // A recorder whose stop failed is released and nulled here, so it does not leave a
            // stale reference.
            if (recorder != null) {
                recorder.release();
            }
            recorder = null;
            progressBar.setIndeterminate(false);
        }
    }

    @Override
    public void showRecordAborted() {
        showInfoResource(R.string.relay_record_aborted);
    }

    @Override
    public void showMustStopRecordFirst() {
        showInfoResource(R.string.relay_must_stop_record_first);
    }

    @Override
    public void showMustRecordFirst() {
        showInfoResource(R.string.relay_must_record_first);
    }

    @Override
    public void showMaxSizeReached() {
        showErrorResource(R.string.relay_max_size);
    }

    @Override
    public void showStopRecordIcon() {
        recordButton.setImageResource(R.drawable.ic_stop_white_36dp);
        // While recording, a tap on this button calls onListenClicked, which stops the recording.
        recordButton.setOnClickListener(ListenButtonListener.create(this));
    }

    final void onListenClicked() {
        presenter.stopRecording();
    }

    @Override
    public void showPlayIcon() {
        playButton.setVisibility(View.VISIBLE);
        playButton.setImageResource(R.drawable.ic_play_arrow_white_36dp);
        playButton.setOnClickListener(PlayButtonListener.create(this));
    }

    final void onPlayClicked() {
        presenter.play();
    }

    @Override
    public void showMicIcon() {
        recordButton.setImageResource(R.drawable.ic_mic_white_36dp);
        // The mic icon's listener restarts recording, and the presenter deletes the previous file
        // first.
        recordButton.setOnClickListener(RetryButtonListener.create(this));
    }

    final void onRetryClicked() {
        presenter.startRecording();
    }

    private void showStatus(int resId, String time) {
        stateText.setText(String.format("%s %s", getString(resId), time));
    }

    @Override
    public String getScreenName() {
        return "Record Relay";
    }

    @Override
    protected boolean shouldTrackScreen() {
        return false;
    }

    /**
     * Wall-clock start of a recording, taken when the marker is built.
     */
    private static final class RecordingStartMarker {

        long startTime;

        private RecordingStartMarker() {
            startTime = new Date().getTime();
        }
    }


    /**
     * Background loop that publishes the elapsed milliseconds every 500 ms; onProgressUpdate runs
     * on the UI thread and stores the value in recordedMillis for stopRecorder.
     */
    private final class RecorderTicker extends AsyncTask<RecordingStartMarker, Long, Void> {
        public boolean running;

        private RecorderTicker() {
            running = true;
        }

        private Void tick(RecordingStartMarker ... params) {
            RecordingStartMarker recordingStartMarker = params[0];

            while (running) {
                publishProgress(new Date().getTime() - recordingStartMarker.startTime);

                try {
                    Thread.sleep(500);
                } catch (InterruptedException ex) {
                    // The interrupt from cancel(true) ends the task at once instead of waiting for
                    // the flag to be checked.
                    return null;
                }
            }
            return null;
        }

        @Override
        protected Void doInBackground(RecordingStartMarker ... params) {
            return tick(params);
        }

        @Override
        protected void onProgressUpdate(Long ... values) {
            super.onProgressUpdate(values);
            // For example, 61500 ms is shown as 01:01.
            recordedMillis = values[0];
            int min = (int) ((recordedMillis / (1000L)) / 60);
            int sec = (int) ((recordedMillis / (1000L)) % 60);
            showStatus(R.string.relay_recording, String.format("%02d:%02d", min, sec));
        }
    }
}

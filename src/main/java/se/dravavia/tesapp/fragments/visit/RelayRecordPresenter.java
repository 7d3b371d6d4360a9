/*
 * Presenter for the record-relay dialog that keeps the recording state and tells the attached view
 * what to do. Each recording goes to one fixed file. startRecording deletes that file and starts
 * the recorder, stopRecording marks the recording ready, play and stopPlayback change the state,
 * and send encodes the file, posts it to the server and deletes it. The recording flag decides
 * whether send goes ahead, and the state value picks the message shown when send is refused.
 */
package se.dravavia.tesapp.fragments.visit;

import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;
import java.util.Date;

import se.dravavia.tesapp.mapping.ActionSender;
import se.dravavia.tesapp.mvp.presenters.RelayRecordPresenterContract;
import se.dravavia.tesapp.view.BaseView;
import se.dravavia.tesapp.mvp.views.RelayRecordView;
import se.dravavia.tesapp.tesrest.actionhandler.actions.PostRelayAction;
import se.dravavia.tesapp.tesrest.model.actiondata.relay.RelaySentData;
import se.dravavia.tesapp.utils.ActionErrorLogger;

public final class RelayRecordPresenter implements RelayRecordPresenterContract {
    /**
     * The same file is used for every recording, so starting a new recording or sending removes
     * the previous audio.
     */
    private static final String RECORDING_PATH =
        Environment.getExternalStorageDirectory() + "/relay_record" + ".3gp";

    private static final class PresenterState {
        protected PresenterState() {}
        public static final int IDLE = 1;
        public static final int PLAYING = 2;
        public static final int STOPPED = 3;
    }

    private final ActionSender actionRunner;

    /**
     * Starts at 0, which matches none of the PresenterState values; send then shows the
     * must-record-first message.
     */
    private int state;
    /**
     * True only between stopRecording and the next startRecording.
     */
    private boolean recording;
    private String relayText;

    private RelayRecordView view;

    public RelayRecordPresenter(ActionSender runner) {
        actionRunner = runner;
    }

    @Override
    public void attachView(BaseView baseView) {
        view = (RelayRecordView) baseView;
    }

    @Override
    public void stop() {}

    @Override
    public void destroy() {}

    @Override
    public void send() {
        if (recording) {
            view.stopPlayback();

            String text = readRecordingText();
            if (text == null) {
                view.showRecordingTooLarge();
                return;
            }

            // Looks up the MIME type for the file's extension in the platform's extension table.
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(RECORDING_PATH);
            String mimeType = fileExtension != null
                ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension) : null;
            PostRelayAction action = new PostRelayAction();
            action.setRelaySentData(new RelaySentData(text, mimeType, relayText, new Date()));
            // Fire-and-forget: success is ignored and errors are only logged. The file is deleted
            // and the dialog closed without waiting for the result.
            actionRunner.serverHandler.addAction(action, actionRunner.manager.getDepartmentGuid())
                .subscribe(result -> { }, error -> ActionErrorLogger.reportActionError(action, error));

            deleteRecording();
            view.dismiss();
        } else {
            // IDLE is set only by startRecording, so this branch means a recording is still
            // running.
            if (state == PresenterState.IDLE) {
                view.showMustStopRecordFirst();
            } else {
                view.showMustRecordFirst();
            }
        }
    }

    /**
     * The recorded text must be smaller than 2^17 (131072) bytes when encoded in UTF-8
     */
    private static String readRecordingText() {
        // 131072 bytes; Base64 output is ASCII, so its UTF-8 length equals its character count.
        final int maxLength = 1 << 17;

        String text = null;
        try {
            text = net.iharder.Base64.encodeFromFile(RECORDING_PATH);

            if (text.getBytes("UTF-8").length >= maxLength) {
                text = null;
            }
        } catch (IOException ex) {
            // On a read failure text stays null, and send reports the recording as too large.
            timber.log.Timber.w(ex, "Exception");
        }

        return text;
    }

    @Override
    public void startRecording() {
        state = PresenterState.IDLE;
        recording = false;
        deleteRecording();
        view.startRecording(RECORDING_PATH);
        view.showStopRecordIcon();
        view.hidePlayButton();
    }

    private static void deleteRecording() {
        new File(RECORDING_PATH).delete();
    }

    @Override
    public void cancel() {
        view.showRecordAborted();
        view.stopPlayback();
        // Playback is stopped before the recorder, and each view call skips the parts that are not
        // running.
        view.stopRecorder();
    }

    @Override
    public void stopRecording() {
        state = PresenterState.STOPPED;
        recording = true;
        view.showPlayIcon();
        view.showMicIcon();
        view.stopRecorder();
    }

    @Override
    public void onMaxSizeReached() {
        // The message is shown first and then the normal stop path runs, so the audio recorded up
        // to the limit can still be played and sent.
        view.showMaxSizeReached();
        stopRecording();
    }

    @Override
    public void play() {
        state = PresenterState.PLAYING;
        view.startPlayback(RECORDING_PATH);
        view.showStopIcon();
    }

    @Override
    public void onPlaybackCompleted() {
        state = PresenterState.STOPPED;
        view.showPlayIcon();
    }

    @Override
    public void stopPlayback() {
        state = PresenterState.STOPPED;
        view.stopPlayback();
        view.showPlayIcon();
    }

    @Override
    public void recordingFailed() {
        view.showRecordingFailed();
        view.resetState();
    }

    @Override
    public void setPersonId(String personId) {
        relayText = personId;
    }

    @Override
    public void start() {
        view = null;
    }
}

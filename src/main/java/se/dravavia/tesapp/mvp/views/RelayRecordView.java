package se.dravavia.tesapp.mvp.views;

import se.dravavia.tesapp.view.BaseView;

/**
 * The relay recording screen as its presenter drives it: the recorder, the player, the icons and
 * the messages.
 */
public interface RelayRecordView extends BaseView {

    void startRecording(String recordingPath);

    void stopRecorder();

    void startPlayback(String path);

    void stopPlayback();

    void resetState();

    void dismiss();

    void showStopRecordIcon();

    void showMicIcon();

    void showPlayIcon();

    void showStopIcon();

    void hidePlayButton();

    void showMustRecordFirst();

    void showMustStopRecordFirst();

    void showRecordingTooLarge();

    void showMaxSizeReached();

    void showRecordAborted();

    void showRecordingFailed();
}

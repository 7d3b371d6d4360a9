package se.dravavia.tesapp.mvp.presenters;

import se.dravavia.tesapp.mvp.views.RelayRecordView;
import se.dravavia.tesapp.presenter.BasePresenter;

/**
 * What the relay recording screen asks of its presenter: record, play back and send one relay
 * message for a person.
 */
public interface RelayRecordPresenterContract extends BasePresenter<RelayRecordView> {

    void setPersonId(String personId);

    void startRecording();

    void stopRecording();

    void onMaxSizeReached();

    void recordingFailed();

    void play();

    void stopPlayback();

    void onPlaybackCompleted();

    void send();

    void cancel();
}

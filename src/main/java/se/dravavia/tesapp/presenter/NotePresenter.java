package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.view.NoteView;

/**
 * What ColleaguesFragment asks of its presenter, ColleaguesPresenter.
 */
public interface NotePresenter extends BasePresenter<NoteView> {
    void fetchColleagues();

    void openMessage(String hash);
}

package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.view.NoteView;

/**
 * Bound to a NoteView, whose data call lists Task2 items.
 */
public interface NotePresenter extends BasePresenter<NoteView> {

    void setText(String text);

    void save();
}

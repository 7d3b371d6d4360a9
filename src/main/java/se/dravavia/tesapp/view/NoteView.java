package se.dravavia.tesapp.view;

import java.util.List;
import se.dravavia.tesapp.data.model.Task2;

/**
 * What the presenter shows on its screen, ColleaguesFragment.
 */
public interface NoteView extends BaseView {
    void showColleagues(List<Task2> colleagues);

    void hideLoading();

    void onListUpdated();

    void onListUpdateError();
}

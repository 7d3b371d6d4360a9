package se.dravavia.tesapp.view;

import java.util.List;

import se.dravavia.tesapp.data.model.Task2;

/**
 * Shows Task2 items.
 */
public interface NoteView extends BaseView {

    void showTasks(List<Task2> tasks);

    void showLoading();

    void hideLoading();

    void showEmpty();
}

package se.dravavia.tesapp.view;

import java.util.List;

import se.dravavia.tesapp.data.model.Lock;

/**
 * Shows all locks and the selected locks separately.
 */
public interface TaskView extends PagedBaseView {

    void showLocks(List<Lock> locks);

    void showSelectedLocks(List<Lock> locks);

    void showLoading();

    void hideLoading();

    void showEmpty();
}

package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.view.TaskView;

/**
 * Like ContactPresenter but with no addLock, so locks can only be selected or removed.
 */
public interface TaskPresenter extends PagedPresenter<TaskView> {

    void setFilter(String filter);

    void selectLock(Lock lock);

    void removeLock(Lock lock);

    void refresh();

    void close();

}

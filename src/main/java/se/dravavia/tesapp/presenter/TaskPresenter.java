/*
 * Declares the lock list screen's calls to its presenter, answered through a TaskView; lock and
 * unlock take one Lock, the element type TaskView.showLocks lists.
 */
package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.view.TaskView;

/**
 * What LockListFragment asks of its presenter, LockListPresenter.
 */
public interface TaskPresenter extends PagedPresenter<TaskView> {
    void onResume();

    void loadLocks(String otherId);

    void onSettingsClicked();

    void lock(Lock lock);

    void unlock(Lock lock);
}

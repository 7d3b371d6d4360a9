package se.dravavia.tesapp.view;

import java.util.List;
import se.dravavia.tesapp.data.model.Lock;

/**
 * What LockListPresenter shows on its screen, LockListFragment.
 */
public interface TaskView extends PagedBaseView {
    void addLocks(List<Lock> locks);

    void showActions();

    void showLocks(List<Lock> locks);

    void showLockOutOfRange();

    void finish();
}

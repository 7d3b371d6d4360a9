package se.dravavia.tesapp.view;

import java.util.List;

import se.dravavia.tesapp.data.model.Lock;

/**
 * Locks can be shown or hidden one at a time besides the full list.
 */
public interface ContactView extends PagedBaseView {

    void showLocks(List<Lock> locks);

    void showLock(Lock lock);

    void hideLock(Lock lock);

    void showLoading();

    void hideLoading();

    void showEmpty();
}

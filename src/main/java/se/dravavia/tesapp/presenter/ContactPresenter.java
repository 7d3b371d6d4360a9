package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.view.ContactView;

/**
 * Lock membership changes through addLock and removeLock; open acts on one Lock.
 */
public interface ContactPresenter extends PagedPresenter<ContactView> {

    void setFilter(String filter);

    void selectLock(Lock lock);

    void search(String query);

    void removeLock(Lock lock);

    void addLock(Lock lock);

    void refresh();

    void open(Lock lock);

    void close();
}

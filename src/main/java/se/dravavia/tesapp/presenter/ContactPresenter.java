/*
 * Declares the lock handling calls a person-bound screen makes on its presenter, which replies
 * through a ContactView; four calls take the Lock they act on, while loadLock and
 * requestAdminSearch take String keys.
 */
package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.view.ContactView;

/**
 * What LockInstallerFragment asks of its presenter, LockActionsPresenter.
 */
public interface ContactPresenter extends PagedPresenter<ContactView> {
    void requestAdminReminder(Lock lock);

    void requestUnregister(Lock lock);

    void unregisterLock(Lock lock);

    void openLockSettings(Lock lock);

    void requestAddLock();

    void requestAdminSearch(String serialNumber);

    void loadLock(String otherId);

    void stopScanning();
}

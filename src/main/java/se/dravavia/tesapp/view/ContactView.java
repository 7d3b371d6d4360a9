/*
 * Declares what the lock installer presenter can show on a person-bound screen: the Lock list,
 * confirm and result messages, and the dialogs for adding a lock or searching as admin.
 */
package se.dravavia.tesapp.view;

import java.util.List;
import se.dravavia.tesapp.data.model.Lock;

/**
 * What LockActionsPresenter shows on its screen, LockInstallerFragment.
 */
public interface ContactView extends PagedBaseView {
    void showLocks(List<Lock> lockList);

    void showAddLockDialog();

    void showUnregisterConfirm(Lock lock);

    void showLockUnregistered();

    void showAdminSearch();

    void showAdminReminder(Lock lock);
}

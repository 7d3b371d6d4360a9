/*
 * Presenter for the lock list. loadLocks fetches a record by id into the inherited item field,
 * shows its lock devices as rows, and starts a scan whose callback pushes the scanner's current
 * locks to the view. It offers install actions only to users holding the lock-install role for
 * that record. Lock and unlock taps go to the controller only when the scanner can find the lock.
 */
package se.dravavia.tesapp.fragments.lock.list;

import se.dravavia.android.network.incoming.responses.login.Role;
import se.dravavia.tesapp.activities.flow.DoorLockController;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.fragments.base.BasePresenter;
import se.dravavia.tesapp.managers.navigation.Navigator;
import se.dravavia.tesapp.managers.lock.LockDevice;
import se.dravavia.tesapp.managers.lock.LockScanner;
import se.dravavia.tesapp.presenter.TaskPresenter;
import se.dravavia.tesapp.view.TaskView;

public final class LockListPresenter extends BasePresenter<TaskView> implements TaskPresenter {

    private final DoorLockController unlockHelper;
    private final LockScanner lockManager;
    private final ModuleAccess permissionChecker;

    public LockListPresenter(RealmRepository repository,
                             Navigator navigator,
                             LockScanner lockManager,
                             DoorLockController unlockHelper,
                             ModuleAccess permissionChecker) {
        super(navigator, repository);
        this.lockManager = lockManager;
        this.unlockHelper = unlockHelper;
        this.permissionChecker = permissionChecker;
    }

    @Override
    public void start() {
        super.start();
        // Any scan left running is stopped on start; in this class only loadLocks starts scanning.
        lockManager.stop();
    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void onResume() {
        // Closes the screen on resume once the record has no lock devices left.
        if (RealmRepository.getLockDevices(item).size() == 0) {
            view.finish();
        }
    }

    @Override
    public void loadLocks(String otherId) {
        item = repository.findLockById(otherId);
        view.addLocks(RealmRepository.getLockDevices(item));

        // The callback reads lockManager.locks each time it fires, so the view receives the
        // scanner's current set.
        lockManager.startScanning(() -> view.showLocks(lockManager.locks), item.getLocks());

        if (permissionChecker.hasRoleForWork(Role.LockInstall, item)) {
            view.showActions();
        }

        bindItem(item);
    }

    @Override
    public void lock(Lock lock) {
        // When findLock returns null the controller is not called, and the view shows the
        // out-of-range message instead.
        LockDevice lockDevice = lockManager.findLock(lock);
        if (lockDevice != null) {
            unlockHelper.lock(item, lockDevice, lock, LockRunnable.create(this, lock));
        } else {
            view.showLockOutOfRange();
        }
    }

    @Override
    public void unlock(Lock lock) {
        LockDevice lockDevice = lockManager.findLock(lock);
        if (lockDevice != null) {
            // Unlock passes a runnable that does nothing, so no navigation follows, unlike lock.
            unlockHelper.unlock(item, lockDevice, lock, NoOpRunnable.getInstance());
        } else {
            view.showLockOutOfRange();
        }
    }

    void onLockUnlocked(Lock lock) {
        controller.navigateToLockUpgrade(lock);
    }

    @Override
    public void onSettingsClicked() {
        lockManager.stop();
        controller.navigateToLockSettingsForLock(item.getExternalId());
    }

}

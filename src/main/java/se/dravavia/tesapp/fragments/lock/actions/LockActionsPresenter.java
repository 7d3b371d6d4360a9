/*
 * Presenter for managing the locks of one record. loadLock fetches the record by id into the
 * inherited item field, shows its locks and asks for Bluetooth. The other handlers turn taps into
 * dialogs on the view or into navigation through the controller. Unregistering queues a server
 * action, deletes the lock from the repository's session realm and then refreshes the list.
 * Handlers that read item's external id need loadLock to have run first.
 */
package se.dravavia.tesapp.fragments.lock.actions;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.fragments.base.BasePresenter;
import se.dravavia.tesapp.managers.navigation.Navigator;
import se.dravavia.tesapp.managers.lock.LockScanner;
import se.dravavia.tesapp.mapping.ActionSender;
import se.dravavia.tesapp.mapping.NoOpActionEight;
import se.dravavia.tesapp.presenter.ContactPresenter;
import se.dravavia.tesapp.tesrest.actionhandler.actions.UnregisterLockAction;
import se.dravavia.tesapp.tesrest.model.actiondata.lock.UnregisterLockSentData;
import se.dravavia.tesapp.utils.ActionErrorLogger;
import se.dravavia.tesapp.utils.BluetoothEnabler;
import se.dravavia.tesapp.view.ContactView;

public final class LockActionsPresenter extends BasePresenter<ContactView> implements ContactPresenter {

    private ActionSender actionHandler;
    private LockScanner lockManager;
    private final BluetoothEnabler sessionHelper;

    public LockActionsPresenter(RealmRepository repository, ActionSender actionHandler,
                                Navigator navigator, LockScanner lockManager,
                                BluetoothEnabler securitySessionHelper) {
        super(navigator, repository);
        this.lockManager = lockManager;
        this.actionHandler = actionHandler;
        sessionHelper = securitySessionHelper;
    }

    @Override public void requestAdminReminder(Lock lock) {
        view.showAdminReminder(lock);
    }

    @Override
    public void requestUnregister(Lock lock) {
        view.showUnregisterConfirm(lock);
    }

    @Override
    public void unregisterLock(Lock lock) {
        //Send the action and delete the lock from the database
        ActionSender sender = actionHandler;
        // Both values are read into locals before the lock is deleted further down, so the queued
        // action holds plain strings and does not touch the lock afterwards.
        String serialNumber = lock.getDeviceAddress();
        String personId = item.getExternalId();
        UnregisterLockAction action = new UnregisterLockAction();
        action.setUnregisterLockSentData(new UnregisterLockSentData(serialNumber, personId));
        // Success is ignored and failures are only reported, so the local delete below goes ahead
        // whatever the server does.
        sender.serverHandler.addAction(action, sender.manager.getDepartmentGuid())
                .subscribe(NoOpActionEight.getInstance(), throwable -> ActionErrorLogger.reportActionError(action, throwable));
        RealmRepository realmRepository = repository;
        // Realm writes need an open transaction, hence the begin and commit around the delete.
        realmRepository.sessionRealm.beginTransaction();
        lock.deleteFromRealm();
        realmRepository.sessionRealm.commitTransaction();
        view.showLockUnregistered();
        view.showLocks(item.getLocks());
    }

    @Override
    public void openLockSettings(Lock lock) {
        controller.navigateToLockSettings(
                lock.getDeviceAddress(),
                lock.getName(),
                item.getExternalId());
    }

    @Override public void requestAddLock() {
        view.showAddLockDialog();
    }

    @Override
    public void requestAdminSearch(String serialNumber) {
        view.showAdminSearch();
        // Passes null for the device address, and passes the serial number in the slot where
        // openLockSettings passes the lock's name.
        controller.navigateToLockSettings(
                null, serialNumber,
                item.getExternalId());
    }

    @Override
    public void loadLock(String otherId) {
        // A null result would fail at getLocks on the next line.
        item =  repository.findLockById(otherId);
        view.showLocks(item.getLocks());
        bindItem(item);
        sessionHelper.ensureBluetoothEnabled();
    }

    @Override
    public void stopScanning() {
        lockManager.stop();
    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }

}

/*
 * Declares the lock settings screen's calls to its presenter, which answers through a SyncView.
 * init takes a type, an address and an id as Strings. LockCommand values go both ways:
 * SyncView.showLockConfig shows one, and applyCommand or applyAceCommand send one back.
 */
package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.managers.lock.LockDevice;
import se.dravavia.tesapp.managers.lock.settings.LockCommand;
import se.dravavia.tesapp.view.SyncView;

/**
 * What LockSettingsFragment asks of its presenter, RegisterLockPresenter.
 */
public interface SyncPresenter extends BasePresenter<SyncView> {
    void init(String type, String address, String id);

    void cancelScan();

    void requestBtAction();

    void requestAceAction();

    void applyAceCommand(LockCommand command);

    void saveLock();

    void applyCommand(LockCommand command);

    void refreshLock();

    void sendSecret(String secret);

    void setLockState(int state);

    void setLockLocation(String location);

    void onLockSelected(LockDevice type);

    void fetchLockSecret();
}

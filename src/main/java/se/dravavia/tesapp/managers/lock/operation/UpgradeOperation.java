/*
 * Base for a lock upgrade. start records the lock, listener, name and address; a subclass
 * implements execute, reports progress via onProgress and ends through sendUpgrade. Success calls
 * onLockUpdated and posts UpgradeCompleteTask to write the saved name back, while failure calls
 * onStateChanged. Both outcomes queue an UpgradeLockAction for the server. UpgradeTimeoutTask
 * reports failure for lockId.
 */
package se.dravavia.tesapp.managers.lock.operation;

import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.Date;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.managers.lock.LockDevice;
import se.dravavia.tesapp.managers.lock.ScanListener;
import se.dravavia.tesapp.mapping.ActionSender;
import se.dravavia.tesapp.mapping.NoOpActionThirteen;
import se.dravavia.tesapp.tesrest.actionhandler.actions.UpgradeLockAction;
import se.dravavia.tesapp.tesrest.model.actiondata.lock.UpgradeLockSentData;
import se.dravavia.tesapp.utils.ActionErrorLogger;

public abstract class UpgradeOperation {
    protected ScanListener callback;
    protected Lock lock;
    protected RealmRepository dataStore;
    protected ActionSender actionHandler;
    protected Handler handler;
    String lockId;
    private String lockName;

    public UpgradeOperation(RealmRepository dataStore, ActionSender actionHandler) {
        this.dataStore = dataStore;
        this.actionHandler = actionHandler;
        this.handler = new Handler();
    }

    public void start(Lock lock, ScanListener callback, LockDevice lockDevice) {
        this.lock = lock;
        this.callback = callback;
        // Name and address are taken at start, so start must run before sendUpgrade,
        // sendUpgradeRequest or the timeout.
        this.lockName = lock.getName();
        this.lockId = lock.getDeviceAddress();
    }

    public abstract void execute();

    final void sendUpgradeRequest() {
        this.dataStore.setDeviceName(this.lock, this.lockName);
    }

    protected final void sendUpgrade(String address, boolean state) {
        // Drops every pending post on this Handler, such as a timeout, so a posted timeout cannot
        // follow this outcome.
        this.handler.removeCallbacksAndMessages(null);
        if(state) {
            this.callback.onLockUpdated();
            this.dataStore.runOnMainThread(UpgradeCompleteTask.create(this));
        } else {
            this.callback.onStateChanged();
        }

        // The server data carries the address without colons.
        String deviceAddress = address.replace(":", "");
        UpgradeLockAction upgradeAction = new UpgradeLockAction();
        upgradeAction.setUpgradeLockSentData(new UpgradeLockSentData(deviceAddress, state, new Date(), this.lockName));
        this.actionHandler.serverHandler.addAction(upgradeAction, this.actionHandler.manager.getDepartmentGuid()).subscribe(NoOpActionThirteen.getInstance(), throwable -> {
            ActionErrorLogger.reportActionError(upgradeAction, throwable);
        });
    }

    protected final void onProgress(int percentage) {
        // The percentage travels through the onRssiChanged callback.
        this.callback.onRssiChanged(percentage);
    }

    protected final void upgrade(String address) {
        this.sendUpgrade(address, false);
    }

    /**
     * Public so subclasses can post it; the weak reference lets the operation be collected, in
     * which case nothing happens.
     */
    public static final class UpgradeTimeoutTask implements Runnable {
        private final WeakReference<UpgradeOperation> ref;

        public UpgradeTimeoutTask(UpgradeOperation operation) {
            this.ref = new WeakReference(operation);
        }

        public final void run() {
            UpgradeOperation operation = this.ref.get();
            if(operation != null) {
                operation.upgrade(operation.lockId);
            }

        }
    }
}

/*
 * Base for reading and writing lock settings. start stores the lock, device info and callback and
 * arms a 30-second Handler timeout that ends as onSettingsResult(1, TIMED_OUT); onSettingsSet and
 * onSettingsResult cancel it. Subclasses report through the protected helpers, which forward to
 * the callback. A second timeout path, scheduleTimeout with cancelTimeout or stop, calls onTimeout
 * from a java.util.Timer thread.
 */
package se.dravavia.tesapp.managers.lock.operation;

import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.managers.lock.LockCallback;
import se.dravavia.tesapp.managers.lock.LockDevice;
import se.dravavia.tesapp.managers.lock.LockError;
import se.dravavia.tesapp.managers.lock.settings.LockCommand;

public abstract class LockSettingsOperation {
    public Lock lock;
    public RealmRepository dataStore;
    protected Handler handler;
    protected LockDevice lockInfo;
    protected LockCallback callback;
    protected int lockNumber;
    private Timer timer;
    private TimerTask timeoutTask;

    public LockSettingsOperation(RealmRepository dataStore) {
        this.dataStore = dataStore;
        this.handler = new Handler();
        // new Timer() starts its own non-daemon background thread for this operation.
        this.timer = new Timer();
    }

    public void start(Lock lock, LockDevice lockInfo, LockCallback callback) {
        this.lock = lock;
        this.lockInfo = lockInfo;
        this.callback = callback;
        // Clears earlier posts so a restarted operation keeps a single pending timeout.
        this.cancelHandlerCallbacks();
        this.handler.postDelayed(new LockSettingsOperation.SettingsTimeoutTask(this), 30000L);
    }

    public abstract void sendSettings();

    public abstract void onFailure(String value);

    public abstract void onTimeout();

    public abstract void onConfig(LockCommand command);

    protected final void onConfigReceived(LockCommand config) {
        Timber.w("%s lock config received.", this);
        this.callback.onMessage(config);
    }

    protected final void onLockLoaded(Lock lock) {
        this.lock = lock;
        this.callback.onLockStatus(lock);
    }

    protected final void onSettingsSet() {
        Timber.w("%s lock config was set with success:%s.", this, Boolean.valueOf(true));
        this.cancelHandlerCallbacks();
        this.callback.onClosed();
    }

    /**
     * Sets the lock number and callback without storing a lock or arming a timeout.
     */
    public void init(int lockNum, LockCallback callback) {
        this.lockNumber = lockNum;
        this.callback = callback;
    }

    protected final void onSettingsResult(short action, LockError error) {
        this.cancelHandlerCallbacks();
        // Action 0 reports onEvent(0); any other value, including the timeout's 1, reports the
        // error.
        if(action == 0) {
            Timber.i("%s Settings lock operation succeeded.", this);
            this.callback.onEvent((short)0);
        } else {
            Timber.w("%s Settings lock operation failed.", this);
            this.callback.onError(error);
        }

    }

    /**
     * Only the Timer task is cancelled; Handler posts need cancelHandlerCallbacks.
     */
    public void stop() {
        this.cancelTimeout();
    }

    protected final void cancelTimeout() {
        if(this.timeoutTask != null) {
            this.timeoutTask.cancel();
            this.timeoutTask = null;
        }

    }

    protected final void scheduleTimeout() {
        this.cancelTimeout();
        this.timeoutTask = new TimerTask() {
            public final void run() {
                LockSettingsOperation.this.onTimeout();
            }
        };
        // With delay 0 and period 80000 ms, onTimeout runs at once and then every 80 seconds until
        // cancelTimeout.
        this.timer.scheduleAtFixedRate(this.timeoutTask, 0L, 80000L);
    }

    /**
     * Removes every pending post on this Handler, the settings timeout included.
     */
    public final void cancelHandlerCallbacks() {
        this.handler.removeCallbacksAndMessages(null);
    }

    private static final class SettingsTimeoutTask implements Runnable {
        private final WeakReference<LockSettingsOperation> ref;

        protected SettingsTimeoutTask(LockSettingsOperation operation) {
            this.ref = new WeakReference(operation);
        }

        public final void run() {
            LockSettingsOperation operation = this.ref.get();
            // Does nothing once the operation has been garbage collected.
            if(operation != null) {
                operation.onSettingsResult((short)1, LockError.TIMED_OUT);
            }

        }
    }
}

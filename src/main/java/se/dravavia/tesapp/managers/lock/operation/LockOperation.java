/*
 * Base for one lock command with a 40-second timeout. start clears earlier posts, arms a
 * TimeoutTask on the Handler and records the person and callback, so it must precede onLockResult.
 * A subclass reports the device reply through onLockResult, which cancels the timeout, tells the
 * callback and posts a LockOperationTask via runOnMainThread. That task calls updateLockState to
 * save battery status and a Delivery record and to queue a LockEventAction for the server.
 */
package se.dravavia.tesapp.managers.lock.operation;

import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.Date;

import timber.log.Timber;
import se.dravavia.android.network.dtos.LockDto;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.data.model.Delivery;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.data.model.TimeSlot;
import se.dravavia.tesapp.managers.lock.LockCallback;
import se.dravavia.tesapp.managers.lock.LockDevice;
import se.dravavia.tesapp.managers.lock.LockError;
import se.dravavia.tesapp.mapping.ActionSender;
import se.dravavia.tesapp.mapping.NoOpActionNine;
import se.dravavia.tesapp.tesrest.actionhandler.actions.LockEventAction;
import se.dravavia.tesapp.tesrest.model.actiondata.lock.LockEventSentData;
import se.dravavia.tesapp.utils.ActionErrorLogger;

public abstract class LockOperation {
    protected RealmRepository dataStore;
    protected LockCallback callback;
    protected ActionSender actionHandler;
    protected Person lock;
    protected Handler handler;

    public LockOperation(RealmRepository dataStore, ActionSender actionHandler) {
        // The no-argument Handler binds to the constructing thread's Looper, so construction needs
        // a thread that has one.
        this.handler = new Handler();
        this.dataStore = dataStore;
        this.actionHandler = actionHandler;
    }

    public void start(Person lock, LockDevice lockDevice, TimeSlot timeSlot, int pushNotificationAmount, LockCallback callback) {
        this.handler.removeCallbacksAndMessages(null);
        // Runs onError(TIMED_OUT) after 40000 ms unless a result arrives first; the weak reference
        // keeps the pending post from holding the operation alive.
        this.handler.postDelayed(new LockOperation.TimeoutTask(this), 40000L);
        this.lock = lock;
        this.callback = callback;
    }

    public abstract void execute();

    protected abstract void onError(LockError error);

    protected final void onLockResult(String deviceAddress, short action, short result, LockError error, int retries, Short returnValue, Short net, Integer lockResultCode, Integer eventTimeMilliSeconds) {
        this.handler.removeCallbacksAndMessages(null);
        // Result 0 passes net's value to onEvent; any other result reports the given error.
        if(result == 0) {
            Timber.i("%s lock operation succeeded.", this);
            this.callback.onEvent(net.shortValue());
        } else {
            Timber.w("%s lock operation failed.", this);
            this.callback.onError(error);
        }

        String address = deviceAddress.replace(":", "");
        // Persistence and server reporting happen after the callback, in the posted task.
        this.dataStore.runOnMainThread(LockOperationTask.createTask(this, address, net, action, result, error, returnValue, retries, lockResultCode, eventTimeMilliSeconds));
    }

    final void updateLockState(String address, Short net, short action, short result, LockError error, Short returnValue, int retries, Integer lockResultCode, Integer eventTimeMilliSeconds) {
        // net 0 means OK, 1 Low, and 2 or 3 Critical; any other value, or null, leaves the stored
        // battery status untouched.
        if(net != null) {
            Lock lock = this.dataStore.findDeviceByAddress(address);
            switch(net.shortValue()) {
                case 0:
                    this.dataStore.setDeviceBatteryStatus(lock, LockDto.BatteryStatus.OK);
                    break;
                case 1:
                    this.dataStore.setDeviceBatteryStatus(lock, LockDto.BatteryStatus.Low);
                    break;
                case 2:
                case 3:
                    this.dataStore.setDeviceBatteryStatus(lock, LockDto.BatteryStatus.Critical);
            }
        }

        // Realm transactions must run on the thread that owns the instance; this method is reached
        // from the task posted with runOnMainThread.
        this.dataStore.sessionRealm.beginTransaction();
        this.dataStore.sessionRealm.copyToRealm(new Delivery(this.dataStore.findDeviceByAddress(address), this.lock, action, result, error, returnValue));
        this.dataStore.sessionRealm.commitTransaction();
        // A null person sends a null personId.
        String personId = this.lock == null?null:this.lock.getExternalId();
        LockEventAction eventAction = new LockEventAction();
        eventAction.setLockEventSentData(new LockEventSentData(net, retries, lockResultCode, address, action, new Date(), personId, result, returnValue, eventTimeMilliSeconds));
        // Success results are ignored by NoOpActionNine; failures are passed with the action to
        // ActionErrorLogger.
        this.actionHandler.serverHandler.addAction(eventAction, this.actionHandler.manager.getDepartmentGuid()).subscribe(NoOpActionNine.getInstance(), throwable -> {
            ActionErrorLogger.reportActionError(eventAction, throwable);
        });
    }

    private static final class TimeoutTask implements Runnable {
        private final WeakReference<LockOperation> ref;

        protected TimeoutTask(LockOperation operation) {
            this.ref = new WeakReference(operation);
        }

        public final void run() {
            LockOperation operation = this.ref.get();
            if(operation != null) {
                operation.onError(LockError.TIMED_OUT);
            }

        }
    }
}

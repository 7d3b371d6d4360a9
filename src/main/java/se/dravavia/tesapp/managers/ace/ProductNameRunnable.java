/*
 * Turns the model in an info response into a display name and stores it for the manager's lock
 * through setDeviceLocation. AceSetCallback.onInfoResponse queues it on the main thread after the
 * firmware and type runnables.
 */
package se.dravavia.tesapp.managers.ace;

import se.dravavia.android.firmware.protocol.LockInfo;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Lock;

class ProductNameRunnable implements Runnable{
    private final AceSetManager.AceSetCallback callback;
    private final LockInfo action;

    @Override
    public void run() {
        RealmRepository dataStore = callback.aceSetManager.dataStore;
        Lock lock = callback.aceSetManager.lock;
        LockInfo result = action;
        // A model outside the six handled cases keeps the name "Unknown". Unlike
        // ProductTypeRunnable, this logs nothing.
        String lockType = "Unknown";
        switch (result.model) {
            case ACE:
                lockType = "CareLock Ace";
                break;
            case ACE_MED:
                lockType = "CareLock Med";
                break;
            case ACE_GATE:
                lockType = "CareLock Ace Gate";
                break;
            case ACE_S:
                lockType = "CareLock Ace S";
                break;
            case ACE_GATE_S:
                lockType = "CareLock Ace Gate S";
                break;
            case ACE_SPLIT:
                lockType = "CareLock Ace Split";
                break;
        }

        // The product name is written through setDeviceLocation, into the lock's device name (its type).
        dataStore.setDeviceLocation(lock, lockType);
    }

    private ProductNameRunnable(AceSetManager.AceSetCallback callback, LockInfo action) {
        this.callback = callback;
        this.action = action;
    }

    public static Runnable create(AceSetManager.AceSetCallback callback, LockInfo action) {
        return new ProductNameRunnable(callback, action);
    }
}

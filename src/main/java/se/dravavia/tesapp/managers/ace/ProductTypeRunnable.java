/*
 * Stores the device type number for the manager's lock, using the same model-to-number table as
 * AceSetCallback.onInfoResponse. A new model has to be added to both tables so that the stored
 * type matches the type passed on with the configuration.
 */
package se.dravavia.tesapp.managers.ace;

import se.dravavia.android.firmware.protocol.LockInfo;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Lock;

class ProductTypeRunnable implements Runnable{
    private final AceSetManager.AceSetCallback callback;
    private final LockInfo action;

    @Override
    public void run() {
        RealmRepository dataStore = callback.aceSetManager.dataStore;
        Lock lock = callback.aceSetManager.lock;
        LockInfo result = action;
        // Unknown models keep 5 and are logged through Timber.wtf, so such a model is logged
        // twice: once here and once in onInfoResponse.
        int lockType = 5;
        switch (result.model) {
            case ACE:
                lockType = 5;
                break;
            case ACE_MED:
                lockType = 8;
                break;
            case ACE_GATE:
                lockType = 9;
                break;
            case ACE_S:
                lockType = 6;
                break;
            case ACE_GATE_S:
                lockType = 7;
                break;
            case ACE_SPLIT:
                lockType = 10;
                break;
            default:
                timber.log.Timber.wtf("Got product id %s", result.model.toString());
        }

        // Realm accepts changes to managed objects only inside a write transaction. sessionRealm
        // opens and commits one around the single setDeviceType call.
        dataStore.sessionRealm.beginTransaction();
        lock.setDeviceType(lockType);
        dataStore.sessionRealm.commitTransaction();
    }

    private ProductTypeRunnable(AceSetManager.AceSetCallback callback, LockInfo action) {
        this.callback = callback;
        this.action = action;
    }

    public static Runnable create(AceSetManager.AceSetCallback callback, LockInfo action) {
        return new ProductTypeRunnable(callback, action);
    }
}

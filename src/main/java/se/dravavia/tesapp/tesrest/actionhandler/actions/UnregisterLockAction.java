/*
 * Unregisters a lock, taking deviceAddress from the stored request as a separate argument and
 * sending the full request as the body, as lock registration does.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.PersistableAction;
import se.dravavia.tesapp.tesrest.model.actiondata.lock.UnregisterLockSentData;

public class UnregisterLockAction extends PersistableAction<Void, UnregisterLockSentData> {

    public void setUnregisterLockSentData(UnregisterLockSentData sentData) {
        mRequest = sentData;
    }

    @Override
    public Observable<Void> createObservable(String authorization) {
        // Reading deviceAddress requires mRequest to be set, or this throws NullPointerException.
        return mTesService.unregisterLock(authorization, getDepartmentGuid(), mRequest.deviceAddress, mRequest);
    }
}

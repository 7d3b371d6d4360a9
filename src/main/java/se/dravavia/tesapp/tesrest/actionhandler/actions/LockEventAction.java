/*
 * Reports a lock event by sending the stored LockEventSentData, its deviceAddress and both
 * department GUIDs to mTesService.lockEvent.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.PersistableAction;
import se.dravavia.tesapp.tesrest.model.actiondata.lock.LockEventSentData;

public class LockEventAction extends PersistableAction<Void,LockEventSentData> {
    /**
     * deviceAddress is read from this object, so it must already be set.
     */
    public void setLockEventSentData(LockEventSentData lockEventSentData) {
        mRequest = lockEventSentData;
    }

    @Override
    public Observable<Void> createObservable(String usersDepartmentGuid) {
        return mTesService.lockEvent(usersDepartmentGuid, getDepartmentGuid(), mRequest.deviceAddress, mRequest);
    }
}

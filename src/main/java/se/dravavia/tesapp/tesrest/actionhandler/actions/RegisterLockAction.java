/*
 * Sends a lock registration: the setter stores the request, then createObservable passes its
 * deviceAddress as a separate argument alongside the full request body.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.PersistableAction;
import se.dravavia.tesapp.tesrest.model.actiondata.lock.RegisterLockSentData;

public class RegisterLockAction extends PersistableAction<Void, RegisterLockSentData> {

    public void setRegisterLockSentData(RegisterLockSentData sentData) {
        mRequest = sentData;
    }

    @Override
    public Observable<Void> createObservable(String authorization) {
        // The setter must run first; a null mRequest here throws NullPointerException when
        // deviceAddress is read.
        return mTesService.registerLock(authorization, getDepartmentGuid(), mRequest.deviceAddress, mRequest);
    }
}

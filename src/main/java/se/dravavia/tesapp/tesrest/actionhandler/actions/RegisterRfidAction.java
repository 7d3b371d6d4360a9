/*
 * Registers an RFID for a person: the stored request supplies personId as its own argument and is
 * also sent whole as the body.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.PersistableAction;
import se.dravavia.tesapp.tesrest.model.actiondata.registerrfid.RegisterRfidSentData;

public class RegisterRfidAction extends PersistableAction<Void, RegisterRfidSentData> {

    public void setRegisterRfidSentData(RegisterRfidSentData sentData) {
        mRequest = sentData;
    }

    @Override
    public Observable<Void> createObservable(String authorization) {
        // personId is read from mRequest, so setRegisterRfidSentData must have run before this
        // call.
        return mTesService.registerRfid(authorization, getDepartmentGuid(), mRequest.personId, mRequest);
    }
}

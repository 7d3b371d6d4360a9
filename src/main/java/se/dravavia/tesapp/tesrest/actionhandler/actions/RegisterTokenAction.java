/*
 * Registers a token by storing the request through the setter and passing it unchanged, with
 * authorization and department guid, to mTesService.registerToken.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.PersistableAction;
import se.dravavia.tesapp.tesrest.model.actiondata.token.RegisterTokenSentData;

public class RegisterTokenAction extends PersistableAction<Void, RegisterTokenSentData> {

    public void setRegisterTokenSentData(RegisterTokenSentData sentData) {
        mRequest = sentData;
    }

    @Override
    public Observable<Void> createObservable(String authorization) {
        // mRequest goes through unread, so a request that was never set reaches the service
        // instead of failing here.
        return mTesService.registerToken(authorization, getDepartmentGuid(), mRequest);
    }
}

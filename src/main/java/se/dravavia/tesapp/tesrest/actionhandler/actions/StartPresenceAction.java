/*
 * Starts presence: the stored StartPresenceSentData is passed whole, with authorization and
 * department guid, to mTesService.startPresence, giving a Void observable.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.PersistableAction;
import se.dravavia.tesapp.tesrest.model.actiondata.presence.StartPresenceSentData;

public class StartPresenceAction extends PersistableAction<Void, StartPresenceSentData> {

    public void setStartPresenceSentData(StartPresenceSentData mRequest) {
        // this.mRequest is needed because the parameter has the same name as the inherited field.
        this.mRequest = mRequest;
    }

    @Override
    public Observable<Void> createObservable(String authorization) {
        return mTesService.startPresence(authorization, getDepartmentGuid(), mRequest);
    }
}

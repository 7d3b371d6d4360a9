/*
 * Stops presence by handing the stored StopPresenceSentData unchanged to mTesService.stopPresence
 * for the current department guid.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.PersistableAction;
import se.dravavia.tesapp.tesrest.model.actiondata.presence.StopPresenceSentData;

public class StopPresenceAction extends PersistableAction<Void, StopPresenceSentData> {

    public void setStopPresenceSentData(StopPresenceSentData mRequest) {
        this.mRequest = mRequest;
    }

    @Override
    public Observable<Void> createObservable(String authorization) {
        // The request is passed without reading its fields, so nothing here checks that the setter
        // ran.
        return mTesService.stopPresence(authorization, getDepartmentGuid(), mRequest);
    }
}

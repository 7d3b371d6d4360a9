/*
 * Starts assistance by storing the request through the setter and forwarding it unchanged to
 * mTesService.startAssistance for the current department guid.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.PersistableAction;
import se.dravavia.tesapp.tesrest.model.actiondata.assistance.StartAssistanceSentData;

public class StartAssistanceAction extends PersistableAction<Void, StartAssistanceSentData> {

    public void setStartAssistancSentData(StartAssistanceSentData mRequest) {
        this.mRequest = mRequest;
    }

    @Override
    public Observable<Void> createObservable(String authorization) {
        // Nothing in mRequest is read here, so an unset request reaches the service instead of
        // failing locally.
        return mTesService.startAssistance(authorization, getDepartmentGuid(), mRequest);
    }
}

/*
 * Starts an activity instance, using instanceId from the stored request as its own argument and
 * sending the request itself as the body.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.PersistableAction;
import se.dravavia.tesapp.tesrest.model.actiondata.activity.StartActivitySentData;

public class StartActivityAction extends PersistableAction<Void, StartActivitySentData> {

    /**
     * The parameter shadows the field, hence the this qualifier; without it the assignment would
     * change only the parameter.
     */
    public void setStartActivitySentData(StartActivitySentData mRequest) {
        this.mRequest = mRequest;
    }

    @Override
    public Observable<Void> createObservable(String authorization) {
        // instanceId is read from mRequest, so the setter must have run before this call.
        return mTesService.startActivity(authorization, getDepartmentGuid(), mRequest.instanceId, mRequest);
    }
}

/*
 * Starts work by forwarding the request stored through setStartWorkSentData to
 * mTesService.startWork under the authorization and department guid.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.PersistableAction;
import se.dravavia.tesapp.tesrest.model.actiondata.work.StartWorkSentData;

public class StartWorkAction extends PersistableAction<Void, StartWorkSentData> {

    public void setStartWorkSentData(StartWorkSentData mRequest) {
        // The this qualifier sets the field, since the parameter shadows it.
        this.mRequest = mRequest;
    }

    @Override
    public Observable<Void> createObservable(String authorization) {
        return mTesService.startWork(authorization, getDepartmentGuid(), mRequest);
    }
}

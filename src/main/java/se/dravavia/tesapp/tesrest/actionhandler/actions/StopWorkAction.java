/*
 * Stops work: the setter stores the request and createObservable forwards it to
 * mTesService.stopWork with authorization and department guid.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.PersistableAction;
import se.dravavia.tesapp.tesrest.model.actiondata.work.StopWorkSentData;

public class StopWorkAction extends PersistableAction<Void, StopWorkSentData> {

    public void setStopWorkSentData(StopWorkSentData mRequest) {
        this.mRequest = mRequest;
    }

    @Override
    public Observable<Void> createObservable(String authorization) {
        // Relies on setStopWorkSentData having run; the request is passed on unread.
        return mTesService.stopWork(authorization, getDepartmentGuid(), mRequest);
    }
}

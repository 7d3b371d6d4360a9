/*
 * Updates a visit and, unlike the Void actions here, returns an observable of
 * UpdateVisitReceivedData; the request's id is sent as its own argument next to the full request.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.PersistableAction;
import se.dravavia.tesapp.tesrest.model.actiondata.updatevisit.UpdateVisitReceivedData;
import se.dravavia.tesapp.tesrest.model.actiondata.updatevisit.UpdateVisitSentData;

public class UpdateVisitAction extends PersistableAction<UpdateVisitReceivedData, UpdateVisitSentData> {

    @Override
    public Observable<UpdateVisitReceivedData> createObservable(String authorization) {
        // id is read from mRequest, so setUpdateVisitData must run first even though it appears
        // later in the class.
        return mTesService.updateVisit(authorization, getDepartmentGuid(), mRequest.id, mRequest);
    }

    public void setUpdateVisitData(UpdateVisitSentData sentData) {
        mRequest = sentData;
    }
}

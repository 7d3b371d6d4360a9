/*
 * Rejects a visit that is not finished, taking the visit id from the stored
 * NonFinishedVisitSentData and sending the whole object as the request body.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.PersistableAction;
import se.dravavia.tesapp.tesrest.model.actiondata.visit.NonFinishedVisitSentData;

public class RejectVisitAction extends PersistableAction<Void, NonFinishedVisitSentData> {

    public void setNonFinishedVisitSentData(NonFinishedVisitSentData sentData) {
        mRequest = sentData;
    }

    @Override
    public Observable<Void> createObservable(String authorization) {
        // visitID comes from mRequest, so the setter must be called before createObservable.
        return mTesService.rejectVisit(authorization, getDepartmentGuid(), mRequest.visitID, mRequest);
    }
}

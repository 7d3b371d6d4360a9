/*
 * Starts a visit, reading visitID from the stored request as its own argument; the setter follows
 * createObservable in the class but must be called before it.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.PersistableAction;
import se.dravavia.tesapp.tesrest.model.actiondata.visit.StartVisitSentData;

public class StartVisitAction extends PersistableAction<Void, StartVisitSentData> {

    @Override
    public Observable<Void> createObservable(String authorization) {
        // A null mRequest here throws NullPointerException when visitID is read.
        return mTesService.startVisit(authorization, getDepartmentGuid(), mRequest.visitID, mRequest);
    }

    public void setStartVisitSentData(StartVisitSentData sentData) {
        mRequest = sentData;
    }
}

/*
 * Cancels a visit by sending the stored NonFinishedVisitSentData, together with its own visitID
 * and both department GUIDs, to mTesService.cancelVisit.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.PersistableAction;
import se.dravavia.tesapp.tesrest.model.actiondata.visit.NonFinishedVisitSentData;

public class CancelVisitAction extends PersistableAction<Void,NonFinishedVisitSentData>{
    /**
     * Unlike the alarm actions, no id is set here, so visitID must already be filled in on the
     * object.
     */
    public void setNonFinishedVisitSentData(NonFinishedVisitSentData nonFinishedVisitSentData) {
        mRequest = nonFinishedVisitSentData;
    }

    @Override
    public Observable<Void> createObservable(String usersDepartmentGuid) {
        return mTesService.cancelVisit(usersDepartmentGuid, getDepartmentGuid(), mRequest.visitID, mRequest);
    }
}

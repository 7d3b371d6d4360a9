/*
 * Ends a visit by sending the stored EndVisitSentData, its visitID and both department GUIDs to
 * mTesService.endVisit.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.PersistableAction;
import se.dravavia.tesapp.tesrest.model.actiondata.visit.EndVisitSentData;

public class EndVisitAction extends PersistableAction<Void,EndVisitSentData>{
    /**
     * visitID is taken from this object, so it must already hold the visit's id.
     */
    public void setEndVisitSentData(EndVisitSentData endVisitSentData) {
        mRequest = endVisitSentData;
    }

    @Override
    public Observable<Void> createObservable(String usersDepartmentGuid) {
        return mTesService.endVisit(usersDepartmentGuid, getDepartmentGuid(), mRequest.visitID, mRequest);
    }
}

/*
 * Approves visits by sending the stored ApproveVisitSentData unchanged, with the user's department
 * GUID and getDepartmentGuid(), to mTesService.approveVisits, which answers with
 * ApproveVisitReceivedData.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.PersistableAction;
import se.dravavia.tesapp.tesrest.model.actiondata.approve.ApproveVisitReceivedData;
import se.dravavia.tesapp.tesrest.model.actiondata.approve.ApproveVisitSentData;

public class ApproveVisitsAction extends PersistableAction<ApproveVisitReceivedData ,ApproveVisitSentData> {

    @Override
    public Observable<ApproveVisitReceivedData> createObservable(String usersDepartmentGuid) {
        return mTesService.approveVisits(usersDepartmentGuid, getDepartmentGuid(), mRequest);
    }

    /**
     * createObservable sends mRequest exactly as stored here, so this setter has to be called
     * first.
     */
    public void setApproveVisitSentData(ApproveVisitSentData approveVisitSentData) {
        mRequest = approveVisitSentData;
    }
}

/*
 * Fetches lock information for the department, forwarding only the user's department GUID and
 * getDepartmentGuid() to mTesService.getLockInfoForDepartment.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.BaseAction;
import se.dravavia.tesapp.tesrest.model.actiondata.department.LockInfoReceivedData;

public class GetLockInfoAction extends BaseAction<LockInfoReceivedData>{
    @Override
    public Observable<LockInfoReceivedData> createObservable(String usersDepartmentGuid) {
        return mTesService.getLockInfoForDepartment(usersDepartmentGuid, getDepartmentGuid());
    }
}

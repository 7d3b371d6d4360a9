/*
 * Fetches the list of reject reasons, forwarding only the user's department GUID and
 * getDepartmentGuid() to mTesService.getRejectedReasons.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.BaseAction;
import se.dravavia.tesapp.tesrest.model.generaldata.ListItemsDto;

public class GetRejectedReasonsAction extends BaseAction<ListItemsDto> {
    @Override
    public Observable<ListItemsDto> createObservable(String usersDepartmentGuid) {
        return mTesService.getRejectedReasons(usersDepartmentGuid, getDepartmentGuid());
    }
}

/*
 * Fetches the visit names list, forwarding only the user's department GUID and getDepartmentGuid()
 * to mTesService.getVisitNames.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.BaseAction;
import se.dravavia.tesapp.tesrest.model.generaldata.ListItemsDto;

public class GetVisitNamesAction extends BaseAction<ListItemsDto> {
    @Override
    public Observable<ListItemsDto> createObservable(String usersDepartmentGuid) {
        return mTesService.getVisitNames(usersDepartmentGuid, getDepartmentGuid());
    }
}

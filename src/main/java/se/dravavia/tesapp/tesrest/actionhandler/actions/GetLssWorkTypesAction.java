/*
 * Fetches the LSS work types list, passing only the user's department GUID and getDepartmentGuid()
 * to mTesService.getLssWorkTypes.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.BaseAction;
import se.dravavia.tesapp.tesrest.model.generaldata.LssWorkTypesListDto;

public class GetLssWorkTypesAction extends BaseAction<LssWorkTypesListDto> {
    @Override
    public Observable<LssWorkTypesListDto> createObservable(String usersDepartmentGuid) {
        return mTesService.getLssWorkTypes(usersDepartmentGuid, getDepartmentGuid());
    }
}

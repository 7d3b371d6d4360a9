/*
 * Fetches the people of the department as a list of PersonDto via
 * mTesService.getPersonInfoForDepartment, with the two department GUIDs only.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import java.util.List;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.BaseAction;
import se.dravavia.tesapp.tesrest.model.generaldata.PersonDto;

public class GetPersonInfoAction extends BaseAction<List<PersonDto>>{
    @Override
    public Observable<List<PersonDto>> createObservable(String usersDepartmentGuid) {
        return mTesService.getPersonInfoForDepartment(usersDepartmentGuid, getDepartmentGuid());
    }
}

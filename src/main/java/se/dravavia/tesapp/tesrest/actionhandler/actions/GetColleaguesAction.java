/*
 * Fetches the colleagues as a list of ColleagueDto; only the user's department GUID and
 * getDepartmentGuid() go to mTesService.getColleagues.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import java.util.List;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.BaseAction;
import se.dravavia.tesapp.tesrest.model.generaldata.ColleagueDto;

public class GetColleaguesAction extends BaseAction<List<ColleagueDto>> {
    @Override
    public Observable<List<ColleagueDto>> createObservable(String usersDepartmentGuid) {
        return mTesService.getColleagues(usersDepartmentGuid, getDepartmentGuid());
    }
}

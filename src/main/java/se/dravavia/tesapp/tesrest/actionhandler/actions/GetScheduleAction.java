/*
 * Fetches the personnel schedule, forwarding only the user's department GUID and
 * getDepartmentGuid() to mTesService.getSchedule.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.BaseAction;
import se.dravavia.tesapp.tesrest.model.actiondata.personnelschedule.PersonnelSchedule;

public class GetScheduleAction extends BaseAction<PersonnelSchedule>{
    @Override
    public Observable<PersonnelSchedule> createObservable(String usersDepartmentGuid) {
        return mTesService.getSchedule(usersDepartmentGuid, getDepartmentGuid());
    }
}

/*
 * Fetches the current alarms as a list of AlarmDto, forwarding only the user's department GUID and
 * getDepartmentGuid() to mTesService.getAlarms.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import java.util.List;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.BaseAction;
import se.dravavia.tesapp.tesrest.model.generaldata.AlarmDto;

public class GetAlarmsAction extends BaseAction<List<AlarmDto>> {
    @Override
    public Observable<List<AlarmDto>> createObservable(String usersDepartmentGuid) {
        return mTesService.getAlarms(usersDepartmentGuid, getDepartmentGuid());
    }
}

/*
 * Fetches the alarm log as a list of AlarmLogDto, forwarding just the user's department GUID and
 * getDepartmentGuid() to mTesService.getAlarmLog.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import java.util.List;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.BaseAction;
import se.dravavia.tesapp.tesrest.model.generaldata.AlarmLogDto;

public class GetAlarmLogAction extends BaseAction<List<AlarmLogDto>> {
    @Override
    public Observable<List<AlarmLogDto>> createObservable(String usersDepartmentGuid) {
        return mTesService.getAlarmLog(usersDepartmentGuid, getDepartmentGuid());
    }
}

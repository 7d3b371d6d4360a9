/*
 * Accepts an alarm on the server by handing the stored request, its alarm id, the user's
 * department GUID and getDepartmentGuid() to mTesService.acceptAlarm, which yields an
 * AlarmAcceptDto.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.PersistableAction;
import se.dravavia.tesapp.tesrest.model.actiondata.alarm.AlarmStatusSentData;
import se.dravavia.tesapp.tesrest.model.generaldata.AlarmAcceptDto;

public class AcceptAlarmAction extends PersistableAction<AlarmAcceptDto, AlarmStatusSentData> {
    /**
     * Must run before createObservable, which reads mRequest.alarmId; the id is written into the
     * caller's own object, not a copy.
     */
    public void setAcceptAlarmData(String alarmId, AlarmStatusSentData alarmStatusSentData) {
        mRequest = alarmStatusSentData;
        mRequest.alarmId = alarmId;
    }

    @Override
    public Observable<AlarmAcceptDto> createObservable(String usersDepartmentGuid) {
        return mTesService.acceptAlarm(usersDepartmentGuid, getDepartmentGuid(), mRequest.alarmId, mRequest);
    }
}

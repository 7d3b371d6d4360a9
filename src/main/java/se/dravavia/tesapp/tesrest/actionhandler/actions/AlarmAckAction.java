/*
 * Acknowledges an alarm by passing the stored request and its alarm id, with both department
 * GUIDs, to mTesService.alarmAck, whose Observable carries Void.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.PersistableAction;
import se.dravavia.tesapp.tesrest.model.actiondata.alarm.AlarmStatusSentData;

public class AlarmAckAction extends PersistableAction<Void, AlarmStatusSentData> {
    /**
     * Call before createObservable, which reads mRequest.alarmId; the caller's object itself
     * receives the id.
     */
    public void setAlarmAckData(String alarmId, AlarmStatusSentData alarmAckSentData) {
        mRequest = alarmAckSentData;
        mRequest.alarmId = alarmId;
    }

    @Override
    public Observable<Void> createObservable(String usersDepartmentGuid) {
        return mTesService.alarmAck(usersDepartmentGuid, getDepartmentGuid(), mRequest.alarmId, mRequest);
    }
}

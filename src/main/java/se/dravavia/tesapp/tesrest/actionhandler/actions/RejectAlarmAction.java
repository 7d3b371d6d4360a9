/*
 * Rejects an alarm: the setter copies the alarm id into the request object before storing it, and
 * createObservable reads that id back as the separate argument.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.PersistableAction;
import se.dravavia.tesapp.tesrest.model.actiondata.alarm.AlarmStatusSentData;

public class RejectAlarmAction extends PersistableAction<Void, AlarmStatusSentData> {

    /**
     * The caller's sentData object is changed in place, its alarmId overwritten; passing null
     * fails at the alarmId assignment.
     */
    public void setRejectAlarmData(String alarmId, AlarmStatusSentData sentData) {
        mRequest = sentData;
        mRequest.alarmId = alarmId;
    }

    @Override
    public Observable<Void> createObservable(String authorization) {
        return mTesService.rejectAlarm(authorization, getDepartmentGuid(), mRequest.alarmId, mRequest);
    }
}

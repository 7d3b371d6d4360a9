/*
 * Stores alarm data tagged with an alarm id as the pending request, then sends it to the service's
 * start-alarm call under the caller's authorization.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.PersistableAction;
import se.dravavia.tesapp.tesrest.model.actiondata.alarm.AlarmSentData;

public class StartAlarmAction extends PersistableAction<Void, AlarmSentData> {

    /**
     * Must be called before createObservable, which reads mRequest; this writes the id into the
     * caller's object.
     */
    public void setAlarmSentData(AlarmSentData alarmSentData, String alarmId) {
        alarmSentData.mAlarmId = alarmId;
        mRequest = alarmSentData;
    }

    @Override
    public Observable<Void> createObservable(String authorization) {
        // The alarm id is passed separately as well as inside the request body.
        return mTesService.startAlarm(authorization, getDepartmentGuid(), mRequest.mAlarmId, mRequest);
    }
}

/*
 * Ends an alarm by sending the stored AlarmSentData and its mAlarmId, with both department GUIDs,
 * to mTesService.endAlarm.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.PersistableAction;
import se.dravavia.tesapp.tesrest.model.actiondata.alarm.AlarmSentData;

public class EndAlarmAction extends PersistableAction<Void,AlarmSentData> {
    /**
     * Takes the data first and the id second, the reverse of the other alarm setters; the id is
     * written into the passed object.
     */
    public void setAlarmSentData(AlarmSentData alarmSentData, String alarmId) {
        mRequest = alarmSentData;
        mRequest.mAlarmId = alarmId;
    }

    @Override
    public Observable<Void> createObservable(String usersDepartmentGuid) {
        return mTesService.endAlarm(usersDepartmentGuid, getDepartmentGuid(), mRequest.mAlarmId, mRequest);
    }
}

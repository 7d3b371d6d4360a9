/*
 * Reports that an alarm call has ended by passing the stored request and its alarm id, with both
 * department GUIDs, to mTesService.callEnded.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.PersistableAction;
import se.dravavia.tesapp.tesrest.model.actiondata.alarm.AlarmStatusSentData;

public class CallEndedAction extends PersistableAction<Void,AlarmStatusSentData> {
    /**
     * Must precede createObservable, which reads mRequest.alarmId; the id is set on the passed
     * object itself.
     */
    public void setCallEndedData(String alarmId, AlarmStatusSentData callEndedSentData) {
        mRequest = callEndedSentData;
        mRequest.alarmId = alarmId;
    }

    @Override
    public Observable<Void> createObservable(String usersDepartmentGuid) {
        return mTesService.callEnded(usersDepartmentGuid, getDepartmentGuid(), mRequest.alarmId, mRequest);
    }
}

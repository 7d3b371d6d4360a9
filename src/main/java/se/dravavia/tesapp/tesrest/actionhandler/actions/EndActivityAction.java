/*
 * Ends an activity by passing the stored EndActivitySentData and its instanceId, with the user's
 * department GUID and getDepartmentGuid(), to mTesService.endActivity.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.PersistableAction;
import se.dravavia.tesapp.tesrest.model.actiondata.activity.EndActivitySentData;

public class EndActivityAction extends PersistableAction<Void,EndActivitySentData> {
    /**
     * instanceId is read from this object in createObservable and must already be set.
     */
    public void setEndActivitySentData(EndActivitySentData endActivitySentData) {
        mRequest = endActivitySentData;
    }

    @Override
    public Observable<Void> createObservable(String usersDepartmentGuid) {
        return mTesService.endActivity(usersDepartmentGuid, getDepartmentGuid(), mRequest.instanceId, mRequest);
    }
}

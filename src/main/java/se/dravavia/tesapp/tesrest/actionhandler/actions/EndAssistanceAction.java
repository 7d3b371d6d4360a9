/*
 * Ends an assistance by sending only the stored EndAssistanceSentData and the two department GUIDs
 * to mTesService.endAssistance; no separate id argument is passed.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.PersistableAction;
import se.dravavia.tesapp.tesrest.model.actiondata.assistance.EndAssistanceSentData;

public class EndAssistanceAction extends PersistableAction<Void,EndAssistanceSentData> {
    /**
     * createObservable sends this object as is, so set it first.
     */
    public void setEndAssistanceSentData(EndAssistanceSentData endAssistanceSentData) {
        mRequest = endAssistanceSentData;
    }

    @Override
    public Observable<Void> createObservable(String usersDepartmentGuid) {
        return mTesService.endAssistance(usersDepartmentGuid, getDepartmentGuid(), mRequest);
    }
}

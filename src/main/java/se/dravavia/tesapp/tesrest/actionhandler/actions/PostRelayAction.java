/*
 * Posts a relay by sending the stored RelaySentData, its personId and both department GUIDs to
 * mTesService.postRelay.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.PersistableAction;
import se.dravavia.tesapp.tesrest.model.actiondata.relay.RelaySentData;

public class PostRelayAction extends PersistableAction<Void,RelaySentData> {

    /**
     * No id is set here, so personId must already be filled in on the object.
     */
    public void setRelaySentData(RelaySentData relaySentData) {
        mRequest = relaySentData;
    }

    @Override
    public Observable<Void> createObservable(String usersDepartmentGuid) {
        return mTesService.postRelay(usersDepartmentGuid, getDepartmentGuid(), mRequest.personId, mRequest);
    }
}

/*
 * Fetches the relay for one person: setPersonId stores the id and createObservable passes it with
 * both department GUIDs to mTesService.getRelay.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.BaseAction;
import se.dravavia.tesapp.tesrest.model.generaldata.PerformerRelayDto;

public class GetRelayAction extends BaseAction<PerformerRelayDto> {

    /**
     * null until setPersonId is called, and then sent as null.
     */
    private String mPersonId;

    public void setPersonId(String personId) {
        mPersonId = personId;
    }

    @Override
    public Observable<PerformerRelayDto> createObservable(String usersDepartmentGuid) {
        return mTesService.getRelay(usersDepartmentGuid, getDepartmentGuid(), mPersonId);
    }
}

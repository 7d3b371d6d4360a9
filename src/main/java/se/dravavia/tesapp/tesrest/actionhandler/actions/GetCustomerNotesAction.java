/*
 * Fetches the notes for one person: setPersonId stores the id, and createObservable forwards it
 * with both department GUIDs to mTesService.getCustomerNotes.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import java.util.List;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.BaseAction;
import se.dravavia.tesapp.tesrest.model.generaldata.NoteDto;

public class GetCustomerNotesAction extends BaseAction<List<NoteDto>> {

    /**
     * null until setPersonId runs, and sent as null in that case.
     */
    private String mPersonId;

    public void setPersonId(String personId) {
        mPersonId = personId;
    }

    @Override
    public Observable<List<NoteDto>> createObservable(String usersDepartmentGuid) {
        return mTesService.getCustomerNotes(usersDepartmentGuid, getDepartmentGuid(), mPersonId);
    }
}

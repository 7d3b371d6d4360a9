/*
 * Posts a note for a person by sending the stored PostNoteSentData, its personId and both
 * department GUIDs to mTesService.postNote.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.PersistableAction;
import se.dravavia.tesapp.tesrest.model.actiondata.note.PostNoteSentData;

public class PostNoteAction extends PersistableAction<Void,PostNoteSentData> {

    /**
     * Call before createObservable; personId is written into the caller's object itself.
     */
    public void setPostNoteData(String personId, PostNoteSentData postNoteSentData) {
        mRequest = postNoteSentData;
        mRequest.personId = personId;
    }

    @Override
    public Observable<Void> createObservable(String usersDepartmentGuid) {
        return mTesService.postNote(usersDepartmentGuid, getDepartmentGuid(), mRequest.personId, mRequest);
    }
}

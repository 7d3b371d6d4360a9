/*
 * Fetches one attachment by id: setAttachmentId stores the id and createObservable passes it with
 * both department GUIDs to mTesService.getAttachment.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.BaseAction;
import se.dravavia.tesapp.tesrest.model.generaldata.AttachmentDto;

public class GetAttachmentAction extends BaseAction<AttachmentDto>{
    /**
     * Stays null until setAttachmentId is called, and is then sent as null.
     */
    private String attachmentId;

    public void setAttachmentId(String attachmentId) {
        this.attachmentId = attachmentId;
    }

    @Override
    public Observable<AttachmentDto> createObservable(String usersDepartmentGuid) {
        return mTesService.getAttachment(usersDepartmentGuid, getDepartmentGuid(), attachmentId);
    }
}

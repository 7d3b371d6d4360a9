/*
 * Marks a message as read; the request here is just the message id string, sent with both
 * department GUIDs to mTesService.messageRead.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.PersistableAction;

public class MessageReadAction extends PersistableAction<Void,String> {
    public void setMessageId(String messageId) {
        mRequest = messageId;
    }

    @Override
    public Observable<Void> createObservable(String usersDepartmentGuid) {
        return mTesService.messageRead(usersDepartmentGuid, getDepartmentGuid(), mRequest);
    }
}

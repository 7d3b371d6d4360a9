/*
 * Loads one Report by id from the session Realm, hands its title, sender, formatted date and body
 * to the view, and decides how any attachment is shown. An attachment already present in the
 * interactor's database is loaded at once through AttachmentPresenter.loadAttachment; otherwise
 * the view shows the attachment button, whose click later reaches openAttachment.
 */
package se.dravavia.tesapp.fragments.messages;

import android.text.TextUtils;

import se.dravavia.tesapp.data.model.Report;
import se.dravavia.tesapp.domain.MessageRepository;
import se.dravavia.tesapp.domain.SyncContext;
import se.dravavia.tesapp.fragments.base.AttachmentPresenter;
import se.dravavia.tesapp.presenter.ItemDetailPresenter;
import se.dravavia.tesapp.view.ItemDetailView;
import se.dravavia.tesapp.utils.DateUtils2;

/**
 *Shows the contents of a specific message.
 */

public final class MessageDetailPresenter extends AttachmentPresenter<ItemDetailView> implements ItemDetailPresenter {
    private MessageRepository store;
    private Report message;

    public MessageDetailPresenter(FileSaver interactor, SyncContext syncContext, MessageRepository store) {
        super(interactor, syncContext);

        this.store = store;
    }

    @Override
    public final void openAttachment() {
        // Uses the message field set by loadMessage, so loadMessage must have run first.
        super.loadAttachment(message.getAttachmentId());
    }

    @Override
    public final void loadMessage(String id) {
        // The id must match a stored Report; the result is used below without a null check.
        message = (Report) store.dataStore.sessionRealm.where(Report.class).equalTo("id", id).findFirst();

        String dateString = DateUtils2.formatDateOrTime(message.getSentDate());

        view.showMessageDetails(message.getTitle(), message.getSender(), dateString, message.getBody());

        if (!TextUtils.isEmpty(message.getAttachmentId())) {
            boolean attachmentAlreadyDownloaded = interactor.database.findAttachmentById(message.getAttachmentId()) != null;

            if (attachmentAlreadyDownloaded) {
                super.loadAttachment(message.getAttachmentId());
            } else {
                view.showAudioAttachment();
            }
        }
    }

    @Override
    public final void destroy() {

    }
}

/*
 * Turns one attachment DTO from the REST layer into a Contact2 model object, as an RxJava Func1
 * for use in a map step. Every result carries the id given to the constructor as its attachment
 * id, not an id from the DTO. The downloaded date is the time of the call.
 */
package se.dravavia.tesapp.domain;

import java.util.Date;

import rx.functions.Func1;
import se.dravavia.tesapp.data.model.Contact2;
import se.dravavia.tesapp.tesrest.model.generaldata.AttachmentDto;

public final class AttachmentMapper implements Func1<AttachmentDto, Contact2> {
    private final String ownerId;

    public AttachmentMapper(String ownerId) {
        this.ownerId = ownerId;
    }

    @Override
    public final Contact2 call(AttachmentDto att) {
        Contact2 attachment = new Contact2();
        attachment.setAttachmentID(this.ownerId);
        attachment.setContentType(att.contentType);
        attachment.setData(att.data);
        attachment.setMD5(att.md5);
        attachment.setLength(att.length);
        attachment.setDownloadedDate(new Date());
        return attachment;
    }
}

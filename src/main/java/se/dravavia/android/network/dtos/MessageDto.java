/*
 * Maps a Message element. The IsRead and Date elements are bound to fields with different names.
 * Only the attachment id and type may be absent.
 */
package se.dravavia.android.network.dtos;

import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Message")
public class MessageDto {
    @Element
    public String GUID;

    /**
     * The XML name IsRead maps to the Java field Read.
     */
    @Element(name = "IsRead")
    public boolean Read;

    /**
     * The XML element Date is read into SentDate.
     */
    @Element(name = "Date")
    public Date SentDate;

    @Element
    public String From;

    @Element
    public String Subject;

    @Element
    public String Body;

    @Element(required = false)
    public String AttachmentId;

    @Element(required = false)
    public String AttachmentType;

    /**
     * Subject and Body are replaced by markers so message content stays out of logs, while sender
     * and attachment details are printed.
     */
    @Override
    public String toString() {
        return "MessageDto{" +
                "GUID='" + GUID + '\'' +
                ", Read=" + Read +
                ", SentDate=" + SentDate +
                ", From='" + From + '\'' +
                ", Subject='EXCLUDED_FROM_LOG'" +
                ", Body='EXCLUDED_FROM_LOG'" +
                ", AttachmentId='" + AttachmentId + '\'' +
                ", AttachmentType='" + AttachmentType + '\'' +
                '}';
    }
}

/*
 * Marks a message as read for a staff member, serialized as a TaskMessage XML element. It carries
 * a fixed registration type of 101, the creation time, the message id and the personnel id.
 */
package se.dravavia.android.network.outgoing.payload.posts;

import java.util.Date;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import se.dravavia.android.network.outgoing.Priority;
import se.dravavia.android.network.outgoing.payload.Post;

@Default
@Root(name = "TaskMessage")
public class MessageReadPost extends Post {

    public MessageReadPost(String messageId, String personnelId) {
        // The timestamp is taken when the object is built, not when it is sent. A delayed send
        // therefore still carries the construction time.
        this.DateTime = new Date();
        this.RegType = 101;
        this.MessageId = messageId;
        this.PersonnelID = personnelId;
    }

    private final int RegType;
    private Date DateTime;

    /**
     * The message id is written under the element name VisitID rather than MessageId.
     */
    @Element(name = "VisitID")
    private String MessageId;
    private String PersonnelID;

    @Override
    public Priority getPriority() {
        return Priority.Default;
    }

    @Override
    public String toString() {
        return "MessageReadPost{" +
                "DateTime=" + DateTime +
                ", RegType=" + RegType +
                ", MessageId='" + MessageId + '\'' +
                ", PersonnelID='" + PersonnelID + '\'' +
                '}';
    }
}

/*
 * Maps a PerformerRelay element with every field optional, so an absent element stays null.
 * Created is kept as raw text, not parsed into a Date. getType marks it as performer-relay data
 * within a DataResponse.
 */
package se.dravavia.android.network.dtos;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import se.dravavia.android.network.incoming.responses.DataResponse;

@Root(name = "PerformerRelay")
public class PerformerRelayDto implements DataResponse.TypedData {
    @Element(required = false)
    public String Created;
    @Element(required = false)
    public String From;
    @Element(required = false)
    public String Text;
    @Element(required = false)
    public String AttachmentId;
    @Element(required = false)
    public String AttachmentType;

    @Override
    public Type getType() {
        return Type.PerformerRelay;
    }

    /**
     * Prints every field, including Text, and shows absent fields as null.
     */
    @Override
    public String toString() {
        return "PerformerRelayDto{" +
                "Created='" + Created + '\'' +
                ", From='" + From + '\'' +
                ", Text='" + Text + '\'' +
                ", AttachmentId='" + AttachmentId + '\'' +
                ", AttachmentType='" + AttachmentType + '\'' +
                '}';
    }
}

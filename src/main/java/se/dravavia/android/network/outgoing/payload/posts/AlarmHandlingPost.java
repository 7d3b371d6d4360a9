/*
 * Builds the outgoing AlarmHandling XML message that reports an alarm number, alarm code and
 * handling status. Simple XML writes each field as a child element named after the field. The
 * message is sent as the UNIQUE message type with a timeout of 20000, no retries and default
 * priority.
 */
package se.dravavia.android.network.outgoing.payload.posts;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.Root;

import se.dravavia.android.network.dtos.AlarmStatus;
import se.dravavia.android.network.outgoing.Priority;
import se.dravavia.android.network.outgoing.payload.MessageType;
import se.dravavia.android.network.outgoing.payload.Post;

@Default
@Root(name="AlarmHandling")
public class AlarmHandlingPost extends Post {

    /**
     * The alarm number comes first here and the code second, which is the reverse of
     * AlarmTaskMessage's constructor. Both are strings, so swapped arguments still compile.
     */
    public AlarmHandlingPost(String alarmNr, String alarmCode, AlarmStatus handlingStatus) {
        this.AlarmCode = alarmCode;
        this.AlarmNr = alarmNr;
        this.Status = handlingStatus;
    }

    private String AlarmCode;
    private String AlarmNr;
    private AlarmStatus Status;

    @Override
    public MessageType getMessageType() {
        return MessageType.UNIQUE;
    }

    @Override
    public int getTimeout() {
        return 20000;
    }

    @Override
    public int maxRetry() {
        return 0;
    }

    @Override
    public Priority getPriority() {
        return Priority.Default;
    }

    @Override
    public String toString() {
        return "AlarmHandlingPost{" +
                "AlarmCode='" + AlarmCode + '\'' +
                ", AlarmNr='" + AlarmNr + '\'' +
                ", Status=" + Status +
                '}';
    }
}

/*
 * Carries an alarm task report as a TaskMessage XML element: alarm identifiers, the staff member's
 * id and name, a reason id, a time difference and how presence was verified. Every field is a
 * plain string copied straight from the constructor. Only priority is overridden, so the other
 * send settings come from Post.
 */
package se.dravavia.android.network.outgoing.payload.posts;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import se.dravavia.android.network.outgoing.Priority;
import se.dravavia.android.network.outgoing.payload.Post;

@Default
@Root(name="TaskMessage")
public class AlarmTaskMessage extends Post {

    /**
     * Arguments are stored as given; none is checked for null or empty.
     */
    public AlarmTaskMessage(String alarmCode, String alarmNr, String personnelId, String personnelName, String alarmReasonId, String diffTime, String presenceVerificationMethod) {
        AlarmCode = alarmCode;
        AlarmNr = alarmNr;
        PersonnelId = personnelId;
        PersonnelName = personnelName;
        AlarmReasonID = alarmReasonId;
        DiffTime = diffTime;
        PresenceVerificationMethod = presenceVerificationMethod;
    }

    @Path("PersonKey")
    private String AlarmCode;
    private String AlarmNr;
    private String PersonnelId;
    private String PersonnelName;
    private String AlarmReasonID;
    private String DiffTime;
    private String PresenceVerificationMethod;

    @Override
    public Priority getPriority() {
        return Priority.Default;
    }

    @Override
    public String toString() {
        return "AlarmTaskMessage{" +
                "AlarmCode='" + AlarmCode + '\'' +
                ", AlarmNr='" + AlarmNr + '\'' +
                ", PersonnelId='" + PersonnelId + '\'' +
                ", PersonnelName='" + PersonnelName + '\'' +
                ", AlarmReasonID='" + AlarmReasonID + '\'' +
                ", DiffTime='" + DiffTime + '\'' +
                ", PresenceVerificationMethod='" + PresenceVerificationMethod + '\'' +
                '}';
    }
}

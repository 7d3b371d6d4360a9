/*
 * Records the start or stop of a presence for a patient as a PresenceMessage XML element, with
 * time, presence value, state and patient id. Reason, alarm code and verification method are
 * optional and are dropped from the XML when null.
 */
package se.dravavia.android.network.outgoing.payload.posts;

import java.util.Date;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import se.dravavia.android.network.outgoing.Priority;
import se.dravavia.android.network.outgoing.payload.Post;

@Default
@Root(name = "PresenceMessage")
public class PresencePost extends Post {

    /**
     * START is 1 and STOP is 2. State is a plain int, so the constructor does not restrict it to
     * these two values.
     */
    public static final int START = 1;
    public static final int STOP = 2;

    /**
     * All arguments are stored as given. Passing null for reason, alarmCode or verificationMethod
     * leaves those elements out, while the other four fields are required elements.
     */
    public PresencePost(Date presenceTime, String presence, int state, String patientId, String reason,
                        String alarmCode, String verificationMethod) {
        PresenceTime = presenceTime;
        Presence = presence;
        State = state;
        PatientId = patientId;
        Reason = reason;
        AlarmCode = alarmCode;
        VerificationMethod = verificationMethod;
    }

    private Date PresenceTime;
    private String Presence;
    private int State;
    private String PatientId;
    @Element(required = false)
    private String Reason;
    @Element(required = false)
    private String AlarmCode;
    @Element(required = false)
    private String VerificationMethod;

    @Override
    public Priority getPriority() {
        return Priority.Default;
    }

    @Override
    public String toString() {
        return "PresencePost{" +
                "PresenceTime=" + PresenceTime +
                ", Presence='" + Presence + '\'' +
                ", State=" + State +
                ", PatientId='" + PatientId + '\'' +
                ", Reason='" + Reason + '\'' +
                ", AlarmCode='" + AlarmCode + '\'' +
                ", VerificationMethod='" + VerificationMethod + '\'' +
                '}';
    }
}

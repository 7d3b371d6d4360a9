/*
 * Wraps a registration of a given event type into a Registration XML element, together with staff
 * member, team, start and stop times and verification methods. The short constructor delegates to
 * the full one for a start-only registration. The full one stores everything and wraps the
 * Registration object in a ValueWrapper for the required Payload element. It also reports through
 * CrashReporter when both times are null. Optional times and verification methods are omitted from
 * the XML when null.
 */
package se.dravavia.android.network.outgoing.payload.posts;

import java.util.Date;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import se.dravavia.android.network.CrashReporter;
import se.dravavia.android.network.converters.ValueWrapper;
import se.dravavia.android.network.outgoing.Priority;
import se.dravavia.android.network.outgoing.payload.Post;
import se.dravavia.android.network.outgoing.payload.posts.registrations.Registration;
import se.dravavia.android.network.outgoing.payload.posts.registrations.RegistrationEvent;

@SuppressWarnings("CanBeFinal")
@Default
@Root(name="Registration")
public final class RegistrationPost extends Post {

    /**
     * Verification method strings. The constructors accept any string, so using these values is
     * not enforced.
     */
    public static final String VERIFICATION_LOCK = "STT-Lock";
    public static final String VERIFICATION_MANUAL = "None";
    public static final String VERIFICATION_RFID = "RFID";

    public RegistrationPost(RegistrationEvent eventType, String personnelID, String teamId,
                            Date startTime, Registration registration, String success) {
        // The success argument becomes StartVerification, while stop time and stop verification
        // are null. If startTime is also null, this triggers the report below.
        this(eventType, personnelID, teamId, startTime, null, registration, success, null);
    }

    public RegistrationPost(RegistrationEvent eventType, String personnelID, String teamId,
                            Date startTime, Date stopTime, Registration registration,
                            String startVerification, String stopVerification) {
        this.EventType = eventType;
        this.PersonnelID = personnelID;
        this.TeamID = teamId;
        this.StartVerification = startVerification;
        this.StopVerification = stopVerification;
        this.StartTime = startTime;
        this.Payload = new ValueWrapper(registration);
        this.StopTime = stopTime;

        // The problem is only reported, not thrown. The object is still created and can still be
        // sent without either time.
        if (StartTime == null && StopTime == null) {
            CrashReporter.report(new IllegalStateException("both start and stop"  + " can't be null"));
        }
    }

    private final RegistrationEvent EventType;
    private final String PersonnelID;
    private final String TeamID;

    /**
     * Both verification fields use the element name Method under different paths, giving
     * Verification/Start/Method and Verification/Stop/Method. A null value omits its Method
     * element.
     */
    @Element(required = false, name="Method")
    @Path("Verification/Start")
    private String StartVerification;

    @Element(required = false, name="Method")
    @Path("Verification/Stop")
    private String StopVerification;

    @Element(required = false)
    private final Date StartTime;

    @Element(required = true)
    private final ValueWrapper Payload;

    @Element(required = false)
    private final Date StopTime;

    @Override
    public final Priority getPriority() {
        return Priority.Default;
    }

    @Override
    public final String toString() {
        return "RegistrationPost{" +
                "EventType=" + EventType +
                ", PersonnelID='" + PersonnelID + '\'' +
                ", TeamID='" + TeamID + '\'' +
                ", StartTime=" + StartTime +
                ", StopTime=" + StopTime +
                ", StartVerification='" + StartVerification + '\'' +
                ", StopVerification='" + StopVerification + '\'' +
                ", Payload=" + Payload +
                '}';
    }
}

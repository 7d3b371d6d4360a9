/*
 * Reports a remote check-in or check-out on a lock, identified by serial number, as a
 * LockRemoteEvent XML element. The constructor turns its two boolean arguments into integer flags.
 * It stores them in public fields that are serialized as they stand.
 */
package se.dravavia.android.network.outgoing.payload.posts;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.Root;

import se.dravavia.android.network.outgoing.Priority;
import se.dravavia.android.network.outgoing.payload.Post;

@Default
@Root(name="LockRemoteEvent")
public class LockRemoteEventPost extends Post {

    public static final int REMOTE_CHECK_OUT = 0;
    public static final int REMOTE_CHECK_IN = 1;

    @Retention(RetentionPolicy.SOURCE)
    public @interface RemoteEvent {}

    public LockRemoteEventPost(String serialNumber, @RemoteEvent int event, boolean result,
                               String personnelID, int batteryState, boolean batteryChecked) {
        SerialNumber = serialNumber;
        Event = event;
        // The mapping is inverted: true gives Result=0 and false gives Result=1, so callers must
        // not read Result as a boolean-style 1-for-success flag.
        Result = result ? 0 : 1;
        PersonnelID = personnelID;
        BatteryStatus = batteryState;
        // BatteryLevel holds a flag rather than a level: 1 when the battery was checked, 0
        // otherwise.
        BatteryLevel = batteryChecked ? 1 : 0;
    }

    /**
     * These fields are public and not final, so any code holding the object can change what is
     * serialized after construction.
     */
    public String SerialNumber;
    public int Event;
    public int Result;
    public String PersonnelID;
    public int BatteryStatus;
    public int BatteryLevel;

    @Override
    public String toString() {
        return "LockRemoteEventPost{" +
                "SerialNumber='" + SerialNumber + '\'' +
                ", Event='" + Event + '\'' +
                ", Result='" + Result + '\'' +
                ", PersonnelID='" + PersonnelID + '\'' +
                ", BatteryStatus='" + BatteryStatus + '\'' +
                ", BatteryLevel='" + BatteryLevel + '\'' +
                '}';
    }

    @Override
    public Priority getPriority() {
        return Priority.Default;
    }


}

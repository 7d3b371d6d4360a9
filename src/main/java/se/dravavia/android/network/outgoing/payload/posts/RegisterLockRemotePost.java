/*
 * Registers or unregisters a lock for remote use as a RegisterLockRemote XML element. The element
 * carries the serial number, Bluetooth value, personnel id and event code. It is sent as the
 * UNIQUE message type with default priority.
 */
package se.dravavia.android.network.outgoing.payload.posts;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.Root;

import se.dravavia.android.network.outgoing.Priority;
import se.dravavia.android.network.outgoing.payload.MessageType;
import se.dravavia.android.network.outgoing.payload.Post;

@Default
@Root(name="RegisterLockRemote")
public class RegisterLockRemotePost extends Post {

    @Override
    public MessageType getMessageType() {
        return MessageType.UNIQUE;
    }

    /**
     * REMOTE_REGISTER is 0 and REMOTE_UNREGISTER is 1. Event is written as that short number.
     */
    public static final short REMOTE_REGISTER = 0;
    public static final short REMOTE_UNREGISTER = 1;

    /**
     * The marker has SOURCE retention, so it names the intended event values without any check at
     * runtime or effect on the XML.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RegisterRemote {}

    public RegisterLockRemotePost(String serialNumber, String bluetooth, String personnelID, @RegisterRemote short event) {
        SerialNumber = serialNumber;
        Bluetooth = bluetooth;
        PersonnelID = personnelID;
        Event = event;
    }

    private final String SerialNumber;
    private final String Bluetooth;
    private final String PersonnelID;
    @RegisterRemote
    private final short Event;

    @Override
    public Priority getPriority() {
        return Priority.Default;
    }

    @Override
    public String toString() {
        return "RegisterLockRemotePost{" +
                "SerialNumber='" + SerialNumber + '\'' +
                ", Bluetooth='" + Bluetooth + '\'' +
                ", PersonnelID='" + PersonnelID + '\'' +
                ", Event='" + Event + '\'' +
                '}';
    }
}

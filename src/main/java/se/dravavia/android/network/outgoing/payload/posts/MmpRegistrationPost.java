/*
 * Registers a token together with device and app details, including whether a user is logged in,
 * as an MmpRegToken XML element. It is sent as UNIQUE with a timeout of 20000, no retries and
 * default priority.
 */
package se.dravavia.android.network.outgoing.payload.posts;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import se.dravavia.android.network.outgoing.Priority;
import se.dravavia.android.network.outgoing.payload.MessageType;
import se.dravavia.android.network.outgoing.payload.Post;

@Default
@Root(name="MmpRegToken")
public class MmpRegistrationPost extends Post {

    /**
     * Parameter names differ from the elements they fill: deviceSerial goes to Dm80Address,
     * deviceNumber to PhoneNumber, appId to UserName and appNameAndVersion to AppVersion.
     */
    public MmpRegistrationPost(String token, String deviceSerial, String deviceNumber, String appId, boolean loginStatus, String appNameAndVersion) {
        Token = token;
        Dm80Address = deviceSerial;
        PhoneNumber = deviceNumber;
        UserName = appId;
        LoggedIn = loginStatus;
        AppVersion = appNameAndVersion;
    }

    /**
     * Token is optional, so a null token drops only this element while the rest of the
     * registration is still sent.
     */
    @Element(required = false)
    private String Token;
    private String Dm80Address;
    private String PhoneNumber;
    private String UserName;
    private boolean LoggedIn;
    private String AppVersion;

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

    /**
     * toString labels the AppVersion field as AppNameAndVersion, but the XML element is still
     * named AppVersion.
     */
    @Override
    public String toString() {
        return "MmpRegistrationPost{" +
                "Token='" + Token + '\'' +
                ", Dm80Address='" + Dm80Address + '\'' +
                ", PhoneNumber='" + PhoneNumber + '\'' +
                ", UserName='" + UserName + '\'' +
                ", LoggedIn=" + LoggedIn +
                ", AppNameAndVersion='" + AppVersion + '\'' +
                '}';
    }
}

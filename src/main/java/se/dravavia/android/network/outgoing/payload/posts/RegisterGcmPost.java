/*
 * Sends a single token as a RegToken XML element, as the UNIQUE message type with a timeout of
 * 20000, no retries and default priority.
 */
package se.dravavia.android.network.outgoing.payload.posts;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.Root;

import se.dravavia.android.network.outgoing.Priority;
import se.dravavia.android.network.outgoing.payload.MessageType;
import se.dravavia.android.network.outgoing.payload.Post;

@Default
@Root(name="RegToken")
public class RegisterGcmPost extends Post {

    public RegisterGcmPost(String token) {
        Token = token;
    }

    /**
     * Unlike the Token in MmpRegistrationPost, this element is not marked optional, so the message
     * treats it as required.
     */
    private String Token;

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
        return "RegisterGcmPost{" +
                "Token='" + Token + '\'' +
                '}';
    }
}

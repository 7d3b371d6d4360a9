/*
 * Represents the logout request as an MELogoutMessage XML element whose text content is the empty
 * Body. The class is tagged with the Disconnecting and NoLogin marker types. It uses the Logout
 * priority, a timeout of 5000, no retries and the UNIQUE message type, and every method is final.
 */
package se.dravavia.android.network.outgoing.payload.posts;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

import se.dravavia.android.network.outgoing.Priority;
import se.dravavia.android.network.outgoing.payload.MessageType;
import se.dravavia.android.network.outgoing.payload.Post;
import se.dravavia.android.network.outgoing.payload.types.Disconnecting;
import se.dravavia.android.network.outgoing.payload.types.NoLogin;

@Default
@Root(name = "MELogoutMessage")
public final class LogoutPost extends Post implements Disconnecting, NoLogin {

    @Text
    private String Body = "";

    @Override
    public final Priority getPriority() {
        return Priority.Logout;
    }

    @Override
    public final int getTimeout() {
        return 5000;
    }

    @Override
    public final int maxRetry() {
        return 0;
    }

    @Override
    public final MessageType getMessageType() {
        return MessageType.UNIQUE;
    }

    /**
     * Any LogoutPost equals any other. null and objects of other types never do, because
     * instanceof is false for them.
     */
    @Override
    public final boolean equals(Object o) {
        return o instanceof LogoutPost;
    }

    @Override
    public final String toString() {
        return "LogoutPost{" +
                "Body='" + Body + '\'' +
                '}';
    }
}

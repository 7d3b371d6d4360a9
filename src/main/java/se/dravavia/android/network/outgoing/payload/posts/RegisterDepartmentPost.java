/*
 * Sends a single department string as a RegDepartment XML element, as the UNIQUE message type with
 * a timeout of 20000 and default priority.
 */
package se.dravavia.android.network.outgoing.payload.posts;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.Root;

import se.dravavia.android.network.outgoing.Priority;
import se.dravavia.android.network.outgoing.payload.MessageType;
import se.dravavia.android.network.outgoing.payload.Post;

@Default
@Root(name="RegDepartment")
public class RegisterDepartmentPost extends Post {

    public RegisterDepartmentPost(String department) {
        Department = department;
    }

    private String Department;

    @Override
    public MessageType getMessageType() {
        return MessageType.UNIQUE;
    }

    /**
     * Unlike several other registration posts, maxRetry is not overridden here, so the retry count
     * comes from Post.
     */
    @Override
    public int getTimeout() {
        return 20000;
    }

    @Override
    public Priority getPriority() {
        return Priority.Default;
    }

    @Override
    public String toString() {
        return "RegisterDepartmentPost{" +
                "Department='" + Department + '\'' +
                '}';
    }
}

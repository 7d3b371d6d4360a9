/*
 * Represents a keep-alive message with an empty body, sent with KeepAlive priority, a timeout of
 * 15000 and a maxRetry of 3.
 */
package se.dravavia.android.network.outgoing.payload.requests;

import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

import se.dravavia.android.network.outgoing.Priority;
import se.dravavia.android.network.outgoing.payload.Request;

@Root(name = "KeepAlive")
public final class KeepAliveRequest extends Request
{
    @Text // This actually creates an empty KeepAlive
    private String Body = "";

    public final Priority getPriority()
    {
        return Priority.KeepAlive;
    }

    /**
     * Type alone decides equality: every KeepAliveRequest equals every other, since none carries
     * distinct data.
     */
    public final boolean equals(Object o)
    {
        return (o instanceof KeepAliveRequest);
    }

    public final int getTimeout()
    {
        return 15000;
    }

    public final int maxRetry()
    {
        return 3;
    }

    @Override
    public final String toString()
    {
        return "KeepAliveRequest{" +
        "Body='" + Body + '\'' +
        '}';
    }
}

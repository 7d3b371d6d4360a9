/*
 * Describes a request carrying only an auth type, written as an AuthRequiredRequest element and
 * sent with Auth priority, a timeout of 10000 and a maxRetry of 0.
 */
package se.dravavia.android.network.outgoing.payload.requests;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.Root;

import se.dravavia.android.network.outgoing.Priority;
import se.dravavia.android.network.outgoing.payload.Request;
import se.dravavia.android.network.outgoing.payload.types.NoLogin;

// Outgoing Payload class

@Default
@Root(name = "AuthRequiredRequest")
public final class AuthRequiredRequest extends Request implements NoLogin
{
    private String AuthType;

    public AuthRequiredRequest(String authType)
    {
        AuthType = authType;
    }

    public final int maxRetry() { return 0; }

    public final int getTimeout()
    {
        return 10000;
    }

    public final Priority getPriority()
    {
        return Priority.Auth;
    }

    /**
     * Any two AuthRequiredRequest objects count as equal whatever their AuthType, so equality
     * checks treat every such request as the same one.
     */
    public final boolean equals(Object o)
    {
        return (o instanceof AuthRequiredRequest);
    }

    @Override
    public final String toString()
    {
        return "AuthRequiredRequest{" +
        "AuthType='" + AuthType + '\'' +
        '}';
    }
}

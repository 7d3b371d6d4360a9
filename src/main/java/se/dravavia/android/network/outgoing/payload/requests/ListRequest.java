/*
 * Describes one list query made of type, key, value and an optional parameter, written as a
 * Request element; it is package-private and used by MultiListRequest in the same package. Its
 * constructors funnel into the four-string form, turning ListKey and ListParam into strings and
 * defaulting the parameter to an empty string.
 */
package se.dravavia.android.network.outgoing.payload.requests;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import se.dravavia.android.network.outgoing.Priority;
import se.dravavia.android.network.outgoing.payload.Request;
import se.dravavia.android.network.outgoing.types.ListKey;
import se.dravavia.android.network.outgoing.types.ListParam;
import se.dravavia.android.network.outgoing.types.ListType;

@Default
@Root(name = "Request")
final class ListRequest extends Request
{
    private final String Type;
    private final String Key;
    private final String Value;
    /**
     * Optional, so a null parameter passed to the string constructor is omitted rather than
     * required.
     */
    private @Element(required = false) String Param;

    public ListRequest(ListType type, ListKey key, String value)
    {
        this(type, key, value, "");
    }

    public ListRequest(ListType type, ListKey key, String value, ListParam param)
    {
        this(type, key, value, param.getParam());
    }

    public ListRequest(ListType type, ListKey key, String value, String param)
    {
        this(type, key.getKey(), value, param);
    }

    public ListRequest(ListType type, String key, String value, String param)
    {
        Type = type.getType();
        Key = key;
        Value = value;
        Param = param;
    }

    public final Priority getPriority()
    {
        return Priority.Default;
    }

    /**
     * Param is ignored here: two requests match on equal type, key and value, or whenever both
     * have the Messages list type, so two Messages requests with different keys still count as
     * equal.
     */
    public final boolean equals(Object o)
    {
        if (o instanceof ListRequest)
        {
            ListRequest request = (ListRequest) o;
            return (Type.equals(request.Type) && Key.equals(request.Key) && Value.equals(request.Value)) // List request
                    || (Type.equals(ListType.Messages.getType())
                    && request.Type.equals(ListType.Messages.getType()));
        }
        return false;
    }

    @Override
    public final String toString()
    {
        return "ListRequest{" +
        "Type='" + Type + '\'' +
        ", Key='" + Key + '\'' +
        ", Value='" + Value + '\'' +
        ", Param='" + Param + '\'' +
        '}';
    }
}

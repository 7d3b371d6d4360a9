/*
 * Collects ListRequest entries into one RequestData payload, so several list queries go out
 * together with Default priority; callers add entries through the overloads, and hasPayload
 * reports whether any were added.
 */
package se.dravavia.android.network.outgoing.payload.requests;

import java.util.ArrayList;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.Root;

import se.dravavia.android.network.outgoing.Priority;
import se.dravavia.android.network.outgoing.payload.Request;
import se.dravavia.android.network.outgoing.types.ListKey;
import se.dravavia.android.network.outgoing.types.ListParam;
import se.dravavia.android.network.outgoing.types.ListType;

@Default
@Root(name = "RequestData")
public final class MultiListRequest extends Request
{
    private ArrayList<ListRequest> RequestList = new ArrayList<>();

    public MultiListRequest()
    {
    }

    public final void add(ListRequest request)
    {
        RequestList.add(request);
    }

    public final void add(ListType listType, ListKey listKey, String value)
    {
        RequestList.add(new ListRequest(listType, listKey, value));
    }

    /**
     * The ListKey argument, named value, becomes the entry's Key, and the String named key becomes
     * its Value.
     */
    public final void add(ListType listType, String key, ListKey value)
    {
        RequestList.add(new ListRequest(listType, value, key));
    }

    public final void add(ListType listType, ListKey listKey, String value, ListParam param)
    {
        RequestList.add(new ListRequest(listType, listKey, value, param));
    }

    public final void add(ListType listType, ListKey listKey, String value, String param)
    {
        RequestList.add(new ListRequest(listType, listKey, value, param));
    }

    public final boolean hasPayload()
    {
        return RequestList.size() != 0;
    }

    public final Priority getPriority()
    {
        return Priority.Default;
    }

    /**
     * Resolves to the four-string ListRequest constructor, so value becomes the Key while Value
     * and Param are both empty strings.
     */
    public final void add(ListType type, String value)
    {
        RequestList.add(new ListRequest(type, value, "", ""));
    }

    /**
     * Checks only that each entry here has a match in the other list by ListRequest.equals; counts
     * and extra entries there are ignored. With a holding [X] and b holding [X, Y], a.equals(b) is
     * true but b.equals(a) is false, and an empty request equals any MultiListRequest.
     */
    public final boolean equals(Object o)
    {
        if (o instanceof MultiListRequest)
        {
            MultiListRequest multiListRequest = (MultiListRequest) o;
            for (ListRequest listRequest : RequestList)
            {
                if (!multiListRequest.RequestList.contains(listRequest))
                {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final String toString()
    {
        return "MultiListRequest{" +
        "RequestList=" + RequestList +
        '}';
    }
}

/*
 * Wraps the RemoteInfo entries of one RemoteList payload and reports the kind RemoteInfoList.
 */
package se.dravavia.android.network.incoming.responses.data;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import se.dravavia.android.network.dtos.RemoteDto;
import se.dravavia.android.network.util.ListSizeHelper;
import se.dravavia.android.network.incoming.responses.DataResponse;

@Root(name = "RemoteList")
public class RemoteList implements DataResponse.TypedData
{
    /**
     * Optional and inline: RemoteInfo elements sit directly in the payload, and the field stays
     * null when none are present.
     */
    @ElementList(inline = true, entry = "RemoteInfo", required = false)
    public List<RemoteDto> Remotes;

    @Override
    public Type getType()
    {
        // The enum constant is RemoteInfoList even though both the class and its element are named
        // RemoteList.
        return Type.RemoteInfoList;
    }

    @Override
    public String toString()
    {
        // Prints only the number of remotes.
        return "RemoteList{" +
                "Remotes.size()=" + ListSizeHelper.size(Remotes) +
                '}';
    }
}

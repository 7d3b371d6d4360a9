/*
 * Wraps one LockInfoList payload: the lock entries plus an optional list of version strings. It
 * reports the kind LockInfoList.
 */
package se.dravavia.android.network.incoming.responses.data;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import se.dravavia.android.network.dtos.LockDto;
import se.dravavia.android.network.util.ListSizeHelper;
import se.dravavia.android.network.incoming.responses.DataResponse;

@Root(name = "LockInfoList")
public class LockInfoList implements DataResponse.TypedData {

    /**
     * Inline, so LockInfo elements sit directly in the payload; the field stays null when none are
     * sent.
     */
    @ElementList(inline = true, entry = "LockInfo", required = false)
    public List<LockDto> Locks;

    /**
     * Not inline, so the Version strings arrive inside their own RecommendedVersions wrapper
     * element.
     */
    @ElementList(required = false, entry = "Version")
    public List<String> RecommendedVersions;

    @Override
    public Type getType() {
        // Qualified in full, but it is the same TypedData.Type constant the sibling classes reach
        // through the short name.
        return DataResponse.TypedData.Type.LockInfoList;
    }

    @Override
    public String toString()
    {
        // Prints the version strings in full but the locks only as a count.
        return "LockInfoList{" +
                "RecommendedVersions=" + RecommendedVersions +
                ", Locks.size()=" + ListSizeHelper.size(Locks) +
                '}';
    }
}

/*
 * Wraps the colleague entries of one ColleaguesInfoList payload and reports the kind
 * ColleaguesInfoList.
 */
package se.dravavia.android.network.incoming.responses.data;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import se.dravavia.android.network.dtos.ColleagueDto;
import se.dravavia.android.network.util.ListSizeHelper;
import se.dravavia.android.network.incoming.responses.DataResponse;

@Root
public class ColleaguesInfoList implements DataResponse.TypedData
{
    /**
     * Each entry is a ColleagueInfo element placed directly in the payload; the field stays null
     * when none are present.
     */
    @ElementList(inline = true, entry = "ColleagueInfo", required = false)
    public List<ColleagueDto> ColleaguesInfo;

    @Override
    public Type getType()
    {
        return Type.ColleaguesInfoList;
    }

    @Override
    public String toString()
    {
        // Prints only the count, so a large colleague list adds one short field to the log.
        return "ColleaguesInfoList{" +
                "ColleaguesInfoList.size()=" + ListSizeHelper.size(ColleaguesInfo) +
                '}';
    }
}

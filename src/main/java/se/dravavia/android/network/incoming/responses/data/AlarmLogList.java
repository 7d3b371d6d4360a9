/*
 * Wraps the alarm log entries of one AlarmLogList payload and reports the kind AlarmLogList.
 */
package se.dravavia.android.network.incoming.responses.data;

import java.util.List;

import org.simpleframework.xml.ElementList;

import se.dravavia.android.network.dtos.AlarmLogDto;
import se.dravavia.android.network.util.ListSizeHelper;
import se.dravavia.android.network.incoming.responses.DataResponse;

public class AlarmLogList implements DataResponse.TypedData
{
    /**
     * Optional and inline, so AlarmLog entries sit directly inside the payload element and the
     * field stays null when there are none.
     */
    @ElementList(inline = true, entry = "AlarmLog", required = false)
    public List<AlarmLogDto> AlarmLog;

    @Override
    public Type getType()
    {
        return Type.AlarmLogList;
    }

    @Override
    public String toString()
    {
        // Prints only the entry count, not the entries.
        return "AlarmLogList{" +
                "AlarmLogList.size()=" + ListSizeHelper.size(AlarmLog) +
                '}';
    }
}

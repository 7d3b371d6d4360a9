/*
 * Holds an alarm registration that Simple XML writes as an Alarm element, with alarm code and
 * timestamp as required elements and reason, notes and an Action list as optional ones.
 */
package se.dravavia.android.network.outgoing.payload.posts.registrations;

import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import se.dravavia.android.network.dtos.ActionDto;

@Default
@Root(name = "Alarm")
public class AlarmRegistration implements Registration
{
    private String AlarmCode;
    private String Timestamp;
    /**
     * Optional, so a null reason is left out of the XML instead of being required.
     */
    @Element(required = false)
    private String ReasonID;
    @Element(required = false)
    private String Notes;
    /**
     * Each ActionDto is written as an Action entry inside an Actions wrapper element, and a null
     * list is omitted.
     */
    @ElementList(entry = "Action", required = false)
    private List<ActionDto> Actions;

    /**
     * The arguments come as timestamp then alarm code, the reverse of the field order.
     */
    public AlarmRegistration(String timestamp, String alarmCode, String reasonID, List<ActionDto> actions)
    {
        AlarmCode = alarmCode;
        Timestamp = timestamp;
        ReasonID = reasonID;
        Actions = actions;
    }

    @Override
    public String toString()
    {
        return "AlarmRegistration{" +
        "AlarmCode='" + AlarmCode + '\'' +
        ", Timestamp='" + Timestamp + '\'' +
        ", ReasonID='" + ReasonID + '\'' +
        ", Notes='" + Notes + '\'' +
        ", Actions=" + Actions +
        '}';
    }
}

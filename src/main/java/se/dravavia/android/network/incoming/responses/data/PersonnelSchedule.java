/*
 * Holds one person's schedule payload: a required Personnel element followed by optional inline
 * visits and activities. It reports the kind PersonnelSchedule.
 */
package se.dravavia.android.network.incoming.responses.data;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import se.dravavia.android.network.dtos.ActivityDto;
import se.dravavia.android.network.dtos.PersonnelDto;
import se.dravavia.android.network.dtos.VisitDto;
import se.dravavia.android.network.util.ListSizeHelper;
import se.dravavia.android.network.incoming.responses.DataResponse;

@Root
public class PersonnelSchedule implements DataResponse.TypedData
{
    /**
     * Required: a schedule without a Personnel element fails to deserialize.
     */
    @Element
    public PersonnelDto Personnel;

    /**
     * Entries are named ScheduleVisit, not ScheduledVisits, and sit directly in the payload; the
     * field is null when none are sent.
     */
    @ElementList(inline = true, entry = "ScheduleVisit", required = false)
    public List<VisitDto> ScheduledVisits;

    /**
     * PersonnelActivity elements sit directly in the payload; the field is null when none are
     * sent.
     */
    @ElementList(inline = true, entry = "PersonnelActivity", required = false)
    public List<ActivityDto> PersonnelActivities;

    @Override
    public Type getType() {
        return Type.PersonnelSchedule;
    }

    @Override
    public String toString()
    {
        // Prints Personnel through its own toString but both lists only as counts.
        return "PersonnelSchedule{" +
                "Personnel=" + Personnel +
                ", PersonnelActivities.size()=" + ListSizeHelper.size(PersonnelActivities) +
                ", ScheduledVisits.size()=" + ListSizeHelper.size(ScheduledVisits) +
                '}';
    }
}

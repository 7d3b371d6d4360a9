/*
 * Builds an LssTime payload for Simple XML from a person ID, a list of work time spans and a
 * time-changed flag. The class-level @Default(required = false) makes each field here optional, so
 * null values are omitted, while the nested WorkTimeDto keeps required elements for its start,
 * stop and type.
 */
package se.dravavia.android.network.outgoing.payload.posts.registrations;

import java.util.Date;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Default(required = false)
@Root(name = "LssTime")
public class LssRegistration implements Registration
{
    @Default
    @Root(name = "WorkTime")
    public static class WorkTimeDto
    {
        public Date Start;
        public Date Stop;
        public String Type;

        @Override
        public String toString()
        {
            return "WorkTimeDto{" +
            "Start=" + Start +
            ", Stop=" + Stop +
            ", Type='" + Type + '\'' +
            '}';
        }
    }

    private String PersonId;
    /**
     * Each item is written as a WorkTime element inside a WorkTimes wrapper.
     */
    @ElementList(required = false, entry = "WorkTime")
    private List<WorkTimeDto> WorkTimes;
    /**
     * A primitive, so it is never null and is written as false when unset, unlike the boxed
     * Boolean in VisitRegistration.
     */
    private boolean TimeChanged;

    public LssRegistration(String personId, boolean timeChanged, List<WorkTimeDto> workTimes)
    {
        PersonId = personId;
        WorkTimes = workTimes;
        if(timeChanged)
        {
            TimeChanged = timeChanged;
        }
    }

    @Override
    public String toString()
    {
        return "LssRegistration{" +
        "PersonId='" + PersonId + '\'' +
        ", TimeChanged=" + TimeChanged +
        ", WorkTimes=" + WorkTimes +
        '}';
    }
}

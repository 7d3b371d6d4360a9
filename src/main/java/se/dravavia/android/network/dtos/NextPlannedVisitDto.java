/*
 * Maps a NextPlannedVisit element with every field optional. Absent values, including the DateTime
 * Date, are null.
 */
package se.dravavia.android.network.dtos;

import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "NextPlannedVisit")
public class NextPlannedVisitDto {
    @Element(required = false)
    public String VisitName;
    @Element(required = false)
    public Date DateTime;
    @Element(required = false)
    public String Personnel;

    @Override
    public String toString() {
        return "NextPlannedVisitDto{" +
                "DateTime=" + DateTime +
                ", VisitName='" + VisitName + '\'' +
                ", Personnel='" + Personnel + '\'' +
                '}';
    }
}

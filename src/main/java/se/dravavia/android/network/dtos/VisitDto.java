package se.dravavia.android.network.dtos;

import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One scheduled visit (ScheduleVisit).
 */
@Root(name = "ScheduleVisit")
public class VisitDto {
    @Element
    public String VisitID;
    @Element(required = false)
    public String VisitName;
    @Element(required = false)
    public String Description;
    @Element(required = false)
    public Date StartDateTime;
    @Element(required = false)
    public int Duration;
    @Element(required = false)
    public String Note;
    @Element(required = false)
    public String TravelMode;
    @Element(required = false)
    public PersonDto PersonInfo;
    @Element(required = false)
    public NextPlannedVisitDto NextPlannedVisit;
    @Element(required = false)
    public CoWorkerDto CoWorker;

    @Override
    public String toString() {
        return "VisitDto{" +
                "VisitID='" + VisitID + '\'' +
                ", StartDateTime=" + StartDateTime +
                ", Duration=" + Duration +
                '}';
    }
}

/*
 * Maps a PersonnelActivity element to public fields. StartDateTime is read as a Date, and through
 * the holder's serializer it is parsed by DateConverter from 14 digits. Description and VisitID
 * may be absent.
 */
package se.dravavia.android.network.dtos;

import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "PersonnelActivity")
public class ActivityDto {
    @Element
    public String ActivityName;
    @Element(required = false)
    public String Description;

    @Element
    public Date StartDateTime;
    /**
     * Duration is required and primitive, so a missing element fails the read instead of
     * defaulting.
     */
    @Element
    public int Duration;
    @Element(required = false)
    public String VisitID;
    @Element
    public String TravelMode;

    @Element
    public String ActivityID;
    @Element
    public String InstanceID;

    /**
     * Optional but primitive, so an absent Info element leaves it false rather than null.
     */
    @Element(required = false)
    public boolean Info;


    @Override
    public String toString() {
        return "ActivityDto{" +
                "ActivityName='" + ActivityName + '\'' +
                ", Description='" + Description + '\'' +
                ", StartDateTime=" + StartDateTime +
                ", Duration=" + Duration +
                ", VisitID='" + VisitID + '\'' +
                ", TravelMode='" + TravelMode + '\'' +
                ", ActivityID='" + ActivityID + '\'' +
                ", InstanceID='" + InstanceID + '\'' +
                ", Info=" + Info +
                '}';
    }
}

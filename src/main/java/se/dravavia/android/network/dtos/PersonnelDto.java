package se.dravavia.android.network.dtos;

import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The user a schedule belongs to, with the work hours of the day.
 */
@Root(name = "Personnel")
public class PersonnelDto {
    @Element(required = false)
    public String ID;
    @Element(required = false)
    public String FirstName;
    @Element(required = false)
    public String LastName;
    @Element(required = false)
    public String Phone;
    @Element(required = false)
    public String PersonnelCode;
    @Element(required = false)
    public String TravelMode;
    @Element(required = false)
    public Date WorkStartTime;
    @Element(required = false)
    public Date WorkStopTime;

    @Override
    public String toString() {
        return "PersonnelDto{" +
                "ID='" + ID + '\'' +
                ", WorkStartTime=" + WorkStartTime +
                ", WorkStopTime=" + WorkStopTime +
                '}';
    }
}

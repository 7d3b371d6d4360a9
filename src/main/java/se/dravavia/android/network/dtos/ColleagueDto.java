/*
 * Maps a ColleagueInfo element in which only PersonnelCode is required. Name, phone, presence and
 * presence time are null when absent.
 */
package se.dravavia.android.network.dtos;

import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ColleagueInfo")
public class ColleagueDto {
    @Element
    public String PersonnelCode;
    @Element(required = false)
    public String Name;
    @Element(required = false)
    public String Phone;
    @Element(required = false)
    public String Presence;
    @Element(required = false)
    public Date PresenceTime;
    /**
     * Optional but primitive, so a colleague sent without State reads as 0.
     */
    @Element(required = false)
    public int State;

    /**
     * Prints every field, with absent strings and PresenceTime shown as null.
     */
    @Override
    public String toString() {
        return "ColleagueDto{" +
                "PersonnelCode='" + PersonnelCode + '\'' +
                ", Name='" + Name + '\'' +
                ", Phone='" + Phone + '\'' +
                ", Presence='" + Presence + '\'' +
                ", PresenceTime=" + PresenceTime +
                ", State=" + State +
                '}';
    }
}

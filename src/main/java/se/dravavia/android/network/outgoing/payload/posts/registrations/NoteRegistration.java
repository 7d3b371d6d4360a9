/*
 * Holds a note tied to a person and a start time, written by Simple XML as a Note element whose
 * three fields are all required under @Default.
 */
package se.dravavia.android.network.outgoing.payload.posts.registrations;

import java.util.Date;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.Root;

@Default
@Root(name = "Note")
public class NoteRegistration implements Registration
{
    private Date StartTime;
    private String PersonID;
    private String Note;

    public NoteRegistration(String personID, Date startTime, String note)
    {
        PersonID = personID;
        StartTime = startTime;
        Note = note;
    }

    @Override
    public String toString()
    {
        return "NoteRegistration{" +
        "StartTime=" + StartTime +
        ", PersonID='" + PersonID + '\'' +
        ", Note='" + Note + '\'' +
        '}';
    }
}

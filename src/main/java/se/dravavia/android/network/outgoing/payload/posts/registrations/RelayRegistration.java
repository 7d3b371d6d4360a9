/*
 * Holds a relay note with a person, a start time and an attachment given as type and string data,
 * written as a Note element with all four fields required.
 */
package se.dravavia.android.network.outgoing.payload.posts.registrations;

import java.util.Date;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.Root;

@Default
@Root(name = "Note")
public class RelayRegistration implements Registration
{
    private Date StartTime;
    private String PersonID;
    private String AttachmentData;
    private String AttachmentType;

    public RelayRegistration(String personID, Date startTime, String attachmentType, String attachmentData)
    {
        PersonID = personID;
        StartTime = startTime;
        AttachmentType = attachmentType;
        AttachmentData = attachmentData;
    }

    @Override
    public String toString()
    {
        // The attachment data is replaced by a placeholder, so the log string never carries the
        // payload.
        return "RelayRegistration{" +
        "StartTime=" + StartTime +
        ", PersonID='" + PersonID + '\'' +
        ", AttachmentType='" + AttachmentType + '\'' +
        ", AttachmentData='EXCLUDED_FROM_LOG'}";
    }
}

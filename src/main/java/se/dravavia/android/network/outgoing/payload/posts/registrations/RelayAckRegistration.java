/*
 * Acknowledges a relay for one person; without @Default only the annotated PersonID field is
 * written, as a single element under a Note root.
 */
package se.dravavia.android.network.outgoing.payload.posts.registrations;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Note")
public class RelayAckRegistration implements Registration
{
    @Element(name = "PersonID")
    private String PersonID;

    public RelayAckRegistration(String personID)
    {
        PersonID = personID;
    }

    @Override
    public String toString()
    {
        return "RelayAckRegistration{" +
               "PersonID='" + PersonID + '\'' +
               '}';
    }
}

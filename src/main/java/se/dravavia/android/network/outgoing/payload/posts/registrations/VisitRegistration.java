/*
 * Builds the Visit payload for Simple XML, where the visit ID and the person ID list are required,
 * while name, exception ID, notes, actions and the time-changed flag are optional and dropped when
 * null.
 */
package se.dravavia.android.network.outgoing.payload.posts.registrations;

import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import se.dravavia.android.network.dtos.ActionDto;

@Default
@Root(name = "Visit")
public class VisitRegistration implements Registration
{
    private String VisitID;
    /**
     * Inline, so each ID is written as its own PersonID element directly inside Visit, with no
     * wrapper element.
     */
    @ElementList(entry = "PersonID", inline = true)
    private List<String> PersonID;
    @Element(required = false)
    private String Name;
    @Element(required = false)
    private String ExceptionID;
    @Element(required = false)
    private String Notes;
    @ElementList(required = false, entry = "Action")
    private List<ActionDto> Actions;
    /**
     * Boxed so it can stay null; a null optional element is left out, which is how the false case
     * disappears from the XML.
     */
    @Element(required = false)
    private Boolean TimeChanged;

    public VisitRegistration(String visitID, String name, List<ActionDto> actions, String exceptionID, List<String> personID, boolean timeChanged)
    {
        VisitID = visitID;
        Name = name;
        Actions = actions;
        ExceptionID = exceptionID;
        PersonID = personID;
        // We only serialize time changed if it is set to true, never if it is false
        if(timeChanged)
        {
            TimeChanged = true;
        }
    }

    @Override
    public String toString()
    {
        return "VisitRegistration{" +
        "VisitID='" + VisitID + '\'' +
        ", PersonID=" + PersonID +
        ", Name='" + Name + '\'' +
        ", ExceptionID='" + ExceptionID + '\'' +
        ", Notes='" + Notes + '\'' +
        ", Actions=" + Actions +
        ", TimeChanged=" + TimeChanged +
        '}';
    }
}

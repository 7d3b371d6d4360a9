/*
 * Maps a Department element of a login response onto public fields through Simple XML: name, Guid,
 * an optional list of Role entries and a list of Module entries.
 */
package se.dravavia.android.network.incoming.responses.login;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@org.simpleframework.xml.Root(name = "Department")
public class DepartmentDto {
    @Element
    public String Name;

    @Element
    public String Guid;

    /**
     * Roles may be absent from the XML, which leaves the field null; Modules has no such flag, so
     * that element must be present.
     */
    @ElementList(required = false, entry = "Role")
    public List<Role> Roles;

    @ElementList(entry = "Module")
    public List<Module> Modules;

    @Override
    public String toString() {
        return "DepartmentDto{" +
                "Name='" + Name + '\'' +
                ", Guid='" + Guid + '\'' +
                ", Roles=" + Roles +
                ", Modules=" + Modules +
                '}';
    }
}

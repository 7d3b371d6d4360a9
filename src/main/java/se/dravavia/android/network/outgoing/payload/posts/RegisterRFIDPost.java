/*
 * Registers an RFID tag for a person and a staff member as a RegisterRFID XML element. The tag
 * type comes from the nested enum.
 */
package se.dravavia.android.network.outgoing.payload.posts;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.Root;

import se.dravavia.android.network.outgoing.Priority;
import se.dravavia.android.network.outgoing.payload.Post;

@Default
@Root(name="RegisterRFID")
public class RegisterRFIDPost extends Post {

    /**
     * No argument is checked; a null id or type is passed on to serialization unchanged.
     */
    public RegisterRFIDPost(String tagID, String personGUID, String personnelGUID, RfidTagType type) {
        TagID = tagID;
        PersonGUID = personGUID;
        PersonnelGUID = personnelGUID;
        Type = type;
    }

    @Override
    public Priority getPriority() {
        return Priority.Default;
    }

    /**
     * Simple XML writes the Type element as the enum constant's name, so renaming a constant
     * changes the text that is sent.
     */
    public enum RfidTagType {
        PRIMARY,
        SECONDARY,
        ROUND_ROBIN
    }

    private String TagID;
    private String PersonGUID;
    private String PersonnelGUID;
    private RfidTagType Type;

    @Override
    public String toString() {
        return "RegisterRFIDPost{" +
                "TagID='" + TagID + '\'' +
                ", PersonGUID='" + PersonGUID + '\'' +
                ", PersonnelGUID='" + PersonnelGUID + '\'' +
                ", Type=" + Type +
                '}';
    }
}

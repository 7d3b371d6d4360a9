/*
 * Request to register an RFID tag of a given RfidTagType for a person.
 */
package se.dravavia.tesapp.tesrest.model.actiondata.registerrfid;

import se.dravavia.tesapp.tesrest.actionhandler.PersistOnly;

public class RegisterRfidSentData {

    public String tagId;
    public RfidTagType type;

    /**
     * Marked PersistOnly, yet the constructor sets it along with the other fields.
     */
    @PersistOnly
    public String personId;

    public RegisterRfidSentData(String personId, String tagId, RfidTagType type) {
        this.personId = personId;
        this.tagId = tagId;
        this.type = type;
    }

    public enum RfidTagType {
        PRIMARY,
        SECONDARY,
        ROUND_ROBIN
    }
}

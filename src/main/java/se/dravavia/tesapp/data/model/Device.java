/*
 * Realm record keyed by the string in column personId, which is held in serial. Each other setter
 * writes one field under a different name: setCreated writes model, setFrom writes firmware,
 * setText writes name, setAttachmentId writes signal, setAttachmentType writes state and setId
 * writes timestamp.
 */
package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

public class Device extends RealmObject {
    @PrimaryKey
    @RealmField("personId")
    private String serial;
    private String model;
    private String firmware;
    private String name;
    private int signal;
    private String state;
    private long timestamp;

    public void setAttachmentId(int attachmentId) {
        this.signal = attachmentId;
    }

    /**
     * setId takes a long and is not the primary key, so nothing stops two records from holding the
     * same id.
     */
    public void setId(long id) {
        this.timestamp = id;
    }

    public void setPersonId(String personId) {
        this.serial = personId;
    }

    public String getPersonId() {
        return serial;
    }

    public void setCreated(String created) {
        this.model = created;
    }

    public String getCreated() {
        return model;
    }

    public void setFrom(String from) {
        this.firmware = from;
    }

    public String getFrom() {
        return firmware;
    }

    public void setText(String text) {
        this.name = text;
    }

    public String getText() {
        return name;
    }

    public void setAttachmentType(String attachmentType) {
        this.state = attachmentType;
    }

    public int getAttachmentId() {
        return signal;
    }

    public String getAttachmentType() {
        return state;
    }

    public long getId() {
        return timestamp;
    }
}

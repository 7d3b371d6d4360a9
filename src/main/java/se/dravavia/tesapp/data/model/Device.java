package se.dravavia.tesapp.data.model;

import io.realm.DeviceRealmProxyInterface;
import io.realm.RealmObject;

/**
 * Accessors map onto differently named fields. Attachment id goes into signal, id into timestamp,
 * person id into serial, created into model, from into firmware, text into name and attachment
 * type into state.
 */
public class Device extends RealmObject implements DeviceRealmProxyInterface {
    private String serial;
    private String model;
    private String firmware;
    private String name;
    private int signal;
    private String state;
    private long timestamp;

    @Override
    public void setAttachmentId(int attachmentId) {
        this.signal = attachmentId;
    }

    /**
     * The id is a long kept in timestamp, so it is never shortened. The attachment id, by
     * contrast, is an int.
     */
    @Override
    public void setId(long id) {
        this.timestamp = id;
    }

    @Override
    public void setPersonId(String personId) {
        this.serial = personId;
    }

    @Override
    public String getPersonId() {
        return serial;
    }

    @Override
    public void setCreated(String created) {
        this.model = created;
    }

    @Override
    public String getCreated() {
        return model;
    }

    @Override
    public void setFrom(String from) {
        this.firmware = from;
    }

    @Override
    public String getFrom() {
        return firmware;
    }

    @Override
    public void setText(String text) {
        this.name = text;
    }

    @Override
    public String getText() {
        return name;
    }

    @Override
    public void setAttachmentType(String attachmentType) {
        this.state = attachmentType;
    }

    @Override
    public int getAttachmentId() {
        return signal;
    }

    @Override
    public String getAttachmentType() {
        return state;
    }

    @Override
    public long getId() {
        return timestamp;
    }
}

package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

import java.util.Date;

/**
 * Plain Realm record of a message. There is no validation, so null strings and a null date are
 * stored as given.
 */
public class Report extends RealmObject {
    @PrimaryKey
    @RealmField("id")
    private String reference;
    /**
     * The read flag defaults to false until setRead is called.
     */
    private boolean active;
    @RealmField("SentDate")
    private Date date;
    private String name;
    private String kind;
    private String code;
    private String comment;
    /**
     * The attachment type is held as a plain string. The class does not check its format or length.
     */
    private String signature;

    public void setGuid(String reference) {
        this.reference = reference;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setRead(boolean active) {
        this.active = active;
    }

    public String getId() {
        return reference;
    }

    public void setFrom(String name) {
        this.name = name;
    }

    public void setSubject(String kind) {
        this.kind = kind;
    }

    public boolean isRead() {
        return active;
    }

    public Date getSentDate() {
        return date;
    }

    public void setBody(String code) {
        this.code = code;
    }

    public String getSender() {
        return name;
    }

    public void setAttachmentId(String comment) {
        this.comment = comment;
    }

    public String getTitle() {
        return kind;
    }

    public void setAttachmentType(String signature) {
        this.signature = signature;
    }

    public String getBody() {
        return code;
    }

    public String getAttachmentId() {
        return comment;
    }

    public String getAttachmentType() {
        return signature;
    }
}

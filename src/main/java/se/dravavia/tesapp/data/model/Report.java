package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

import java.util.Date;

/**
 * Plain Realm record whose accessors each map to the field of the same name. There is no
 * validation, so null strings and a null date are stored as given.
 */
public class Report extends RealmObject {
    @PrimaryKey
    @RealmField("id")
    private String reference;
    /**
     * The active flag defaults to false until setActive is called.
     */
    private boolean active;
    @RealmField("SentDate")
    private Date date;
    private String name;
    private String kind;
    private String code;
    private String comment;
    /**
     * Signature is held as a plain string. The class does not check its format or length.
     */
    private String signature;

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getReference() {
        return reference;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public boolean isActive() {
        return active;
    }

    public Date getDate() {
        return date;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getKind() {
        return kind;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getCode() {
        return code;
    }

    public String getComment() {
        return comment;
    }

    public String getSignature() {
        return signature;
    }
}

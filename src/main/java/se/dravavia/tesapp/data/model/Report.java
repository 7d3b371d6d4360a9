package se.dravavia.tesapp.data.model;

import io.realm.ReportRealmProxyInterface;
import io.realm.RealmObject;

import java.util.Date;

/**
 * Plain Realm record whose accessors each map to the field of the same name. There is no
 * validation, so null strings and a null date are stored as given.
 */
public class Report extends RealmObject implements ReportRealmProxyInterface {
    private String reference;
    /**
     * The active flag defaults to false until setActive is called.
     */
    private boolean active;
    private Date date;
    private String name;
    private String kind;
    private String code;
    private String comment;
    /**
     * Signature is held as a plain string. The class does not check its format or length.
     */
    private String signature;

    @Override
    public void setReference(String reference) {
        this.reference = reference;
    }

    @Override
    public void setDate(Date date) {
        this.date = date;
    }

    @Override
    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public String getReference() {
        return reference;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setKind(String kind) {
        this.kind = kind;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public Date getDate() {
        return date;
    }

    @Override
    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setComment(String comment) {
        this.comment = comment;
    }

    @Override
    public String getKind() {
        return kind;
    }

    @Override
    public void setSignature(String signature) {
        this.signature = signature;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getComment() {
        return comment;
    }

    @Override
    public String getSignature() {
        return signature;
    }
}

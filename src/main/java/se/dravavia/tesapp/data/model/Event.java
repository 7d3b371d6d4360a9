/*
 * Realm record of a timed text entry, keyed by the user field that setPrimaryKey writes.
 * setPersonId fills type (column personId), setTime fills occurredAt (column Time), setText fills
 * source and setPersonnel fills detail.
 */
package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

import java.util.Date;

public class Event extends RealmObject {
    @RealmField("personId")
    private String type;
    @RealmField("Time")
    private Date occurredAt;
    private String source;
    private String detail;
    /**
     * The key column has no annotation, so it takes the field name user.
     */
    @PrimaryKey
    private String user;

    public void setPersonId(String personId) {
        this.type = personId;
    }

    public void setTime(Date time) {
        this.occurredAt = time;
    }

    public String getPersonId() {
        return type;
    }

    public void setText(String text) {
        this.source = text;
    }

    public Date getTime() {
        return occurredAt;
    }

    public void setPersonnel(String personnel) {
        this.detail = personnel;
    }

    public String getText() {
        return source;
    }

    public void setPrimaryKey(String primaryKey) {
        this.user = primaryKey;
    }

    public String getPersonnel() {
        return detail;
    }

    public String getPrimaryKey() {
        return user;
    }
}

package se.dravavia.tesapp.data.model;

import io.realm.EventRealmProxyInterface;
import io.realm.RealmObject;

import java.util.Date;

/**
 * None of the accessor names match the fields. Person id goes into type, text into source,
 * personnel into detail and the primary key into user.
 */
public class Event extends RealmObject implements EventRealmProxyInterface {
    private String type;
    private Date occurredAt;
    private String source;
    private String detail;
    private String user;

    @Override
    public void setPersonId(String personId) {
        this.type = personId;
    }

    @Override
    public void setTime(Date time) {
        this.occurredAt = time;
    }

    @Override
    public String getPersonId() {
        return type;
    }

    @Override
    public void setText(String text) {
        this.source = text;
    }

    @Override
    public Date getTime() {
        return occurredAt;
    }

    @Override
    public void setPersonnel(String personnel) {
        this.detail = personnel;
    }

    @Override
    public String getText() {
        return source;
    }

    @Override
    public void setPrimaryKey(String primaryKey) {
        this.user = primaryKey;
    }

    @Override
    public String getPersonnel() {
        return detail;
    }

    @Override
    public String getPrimaryKey() {
        return user;
    }
}

/*
 * Realm record of a from date and a to date with a type id and a type, stored in start, end, title
 * and description. The four-argument constructor only calls the setters, and the empty one leaves
 * every field null.
 */
package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;
import io.realm.annotations.RealmField;

import java.util.Date;

public class TimeWindow extends RealmObject {
    /**
     * start is kept under column from; end has no annotation and uses its field name.
     */
    @RealmField("from")
    private Date start;
    private Date end;
    private String title;
    private String description;

    public TimeWindow() {
    }

    public TimeWindow(Date from, Date to, String typeId, String type) {
        setFrom(from);
        setTo(to);
        setTypeId(typeId);
        setType(type);
    }

    public void setTypeId(String typeId) {
        this.title = typeId;
    }

    public void setFrom(Date from) {
        this.start = from;
    }

    public Date getFrom() {
        return start;
    }

    public void setType(String type) {
        this.description = type;
    }

    public void setTo(Date to) {
        this.end = to;
    }

    public Date getTo() {
        return end;
    }

    public String getTypeId() {
        return title;
    }

    public String getType() {
        return description;
    }
}

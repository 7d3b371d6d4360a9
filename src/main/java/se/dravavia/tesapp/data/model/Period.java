/*
 * Realm record of a From date and a To date, plus a type label kept in field label. Nothing checks
 * that from comes before to, or that either is non-null.
 */
package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;
import io.realm.annotations.RealmField;

import java.util.Date;

public class Period extends RealmObject {
    @RealmField("From")
    private Date from;
    @RealmField("To")
    private Date to;
    private String label;

    public void setType(String type) {
        this.label = type;
    }

    public void setFrom(Date from) {
        this.from = from;
    }

    public Date getFrom() {
        return from;
    }

    public void setTo(Date to) {
        this.to = to;
    }

    public Date getTo() {
        return to;
    }

    public String getType() {
        return label;
    }
}

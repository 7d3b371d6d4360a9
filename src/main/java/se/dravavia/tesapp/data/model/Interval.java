package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

import java.util.Date;

/**
 * Start and end of a work interval, keyed by the start time in milliseconds. Nothing keeps the key
 * equal to the start; the caller sets both.
 */
public class Interval extends RealmObject {
    @RealmField("workStart")
    private Date start;
    private Date end;
    @PrimaryKey
    private long durationMillis;

    public void setStartMillis(long durationMillis) {
        this.durationMillis = durationMillis;
    }

    public void setStart(Date start) {
        this.start = start;
    }

    public Date getStart() {
        return start;
    }

    public void setEnd(Date end) {
        this.end = end;
    }

    public Date getEnd() {
        return end;
    }

    public long getStartMillis() {
        return durationMillis;
    }
}

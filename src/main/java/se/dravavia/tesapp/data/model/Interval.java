package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

import java.util.Date;

/**
 * Start, end and duration are stored separately. Nothing keeps durationMillis equal to end minus
 * start; for example, start 10:00 and end 10:30 should pair with 1800000 ms only if the caller
 * sets it so.
 */
public class Interval extends RealmObject {
    @RealmField("workStart")
    private Date start;
    private Date end;
    @PrimaryKey
    private long durationMillis;

    public void setDurationMillis(long durationMillis) {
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

    public long getDurationMillis() {
        return durationMillis;
    }
}

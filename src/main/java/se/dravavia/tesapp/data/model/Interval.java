package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;

import java.util.Date;

/**
 * Start, end and duration are stored separately. Nothing keeps durationMillis equal to end minus
 * start; for example, start 10:00 and end 10:30 should pair with 1800000 ms only if the caller
 * sets it so.
 */
public class Interval extends RealmObject implements io.realm.IntervalRealmProxyInterface {
    private Date start;
    private Date end;
    private long durationMillis;

    @Override
    public void setDurationMillis(long durationMillis) {
        this.durationMillis = durationMillis;
    }

    @Override
    public void setStart(Date start) {
        this.start = start;
    }

    @Override
    public Date getStart() {
        return start;
    }

    @Override
    public void setEnd(Date end) {
        this.end = end;
    }

    @Override
    public Date getEnd() {
        return end;
    }

    @Override
    public long getDurationMillis() {
        return durationMillis;
    }
}

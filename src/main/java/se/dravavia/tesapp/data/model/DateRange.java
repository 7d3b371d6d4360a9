package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;
import io.realm.WorkShiftRealmInterface;

import java.util.Date;

/**
 * Stores the interface's start and stop dates in the fields fromDate and toDate.
 */
public class DateRange extends RealmObject implements WorkShiftRealmInterface {

    /**
     * Both dates may be null; nothing here checks their order.
     */
    private Date fromDate;
    private Date toDate;

    public DateRange() {
    }

    @Override
    public void setStartDate(Date startDate) {
        this.fromDate = startDate;
    }

    @Override
    public Date getStartDate() {
        return this.fromDate;
    }

    @Override
    public void setStopDate(Date stopDate) {
        this.toDate = stopDate;
    }

    @Override
    public Date getStopDate() {
        return this.toDate;
    }
}

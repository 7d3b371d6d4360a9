/*
 * Realm transaction that sets the stop date of the captured DateRange to the given date, writing
 * through that object and ignoring the realm argument.
 */
package se.dravavia.tesapp.data;

import io.realm.Realm;

import java.util.Date;

import se.dravavia.tesapp.data.model.DateRange;

public final class SetScheduleDateTransaction implements Realm.Transaction {

    private final DateRange schedule;
    private final Date date;

    public SetScheduleDateTransaction(DateRange schedule, Date date) {
        this.schedule = schedule;
        this.date = date;
    }

    @Override
    public void execute(Realm realm) {
        schedule.setStopDate(date);
    }
}

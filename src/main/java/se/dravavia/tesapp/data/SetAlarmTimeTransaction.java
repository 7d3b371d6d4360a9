/*
 * Write transaction that sets an Assignment2's stop date to the time it was constructed with.
 */
package se.dravavia.tesapp.data;

import io.realm.Realm;

import java.util.Date;

import se.dravavia.tesapp.data.model.Assignment2;

public final class SetAlarmTimeTransaction implements Realm.Transaction {
    private final Assignment2 alarm;
    private final Date time;

    @Override
    public final void execute(Realm sessionRealm) {
        alarm.setStopDate(this.time);
    }

    public SetAlarmTimeTransaction(final Assignment2 alarm, final Date time) {
        this.alarm = alarm;
        this.time = time;
    }
}

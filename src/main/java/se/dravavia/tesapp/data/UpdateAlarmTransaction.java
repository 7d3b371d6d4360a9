/*
 * Realm transaction that stores the given id as the alarm's reason id; it writes through the
 * captured alarm and ignores the realm argument.
 */
package se.dravavia.tesapp.data;

import io.realm.Realm;

import se.dravavia.tesapp.data.model.Alarm;

public final class UpdateAlarmTransaction implements Realm.Transaction {
    private final Alarm alarm;
    private final String id;

    public UpdateAlarmTransaction(Alarm alarm, String id) {
        this.alarm = alarm;
        this.id = id;
    }

    @Override
    public void execute(Realm realm) {
        alarm.setReasonId(id);
    }
}

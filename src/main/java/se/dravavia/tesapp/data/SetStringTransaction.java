package se.dravavia.tesapp.data;

import io.realm.Realm;

import se.dravavia.tesapp.data.model.Alarm;

/**
 * A Realm transaction that sets the alarm's reason id to the given string.
 */
public final class SetStringTransaction implements Realm.Transaction {
    private final Alarm alarm;
    private final String text;

    @Override
    public final void execute(Realm sessionRealm) {
        alarm.setReasonId(text);
    }

    public SetStringTransaction(final Alarm alarm, final String text) {
        this.alarm = alarm;
        this.text = text;
    }
}

package se.dravavia.tesapp.data;

import io.realm.Realm;

import se.dravavia.tesapp.data.model.Alarm;

/**
 * A Realm transaction that sets the alarm's reason name to the given string.
 */
public final class SetStringTransaction2 implements Realm.Transaction {
    private final Alarm alarm;
    private final String text;

    @Override
    public final void execute(Realm sessionRealm) {
        alarm.setReasonName(text);
    }

    public SetStringTransaction2(final Alarm alarm, final String text) {
        this.alarm = alarm;
        this.text = text;
    }
}

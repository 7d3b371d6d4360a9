/*
 * Write transaction that deletes the given Assignment2 from its realm; it must run through
 * executeTransaction or an open transaction.
 */
package se.dravavia.tesapp.data;

import io.realm.Realm;

import se.dravavia.tesapp.data.model.Assignment2;

public final class DeleteAlarmTransaction implements Realm.Transaction {
    private final Assignment2 alarm;

    @Override
    public final void execute(Realm sessionRealm) {
        alarm.deleteFromRealm();
    }

    public DeleteAlarmTransaction(final Assignment2 alarm) {
        this.alarm = alarm;
    }
}

/*
 * Realm transaction that writes one outgoing message as an OutgoingMessageRecord. It inserts the
 * record, or overwrites the one already stored under the same creation timestamp.
 */
package se.dravavia.tesapp.mapping;

import io.realm.Realm;

import se.dravavia.android.network.outgoing.OutgoingMessage;

final class SaveMessageTransaction implements Realm.Transaction {
    private final OutgoingMessage message;

    @Override
    public final void execute(Realm realm) {
        realm.copyToRealmOrUpdate(new OutgoingMessageRecord(message));
    }

    SaveMessageTransaction(OutgoingMessage message) {
        this.message = message;
    }
}

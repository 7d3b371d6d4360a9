/*
 * Realm transaction that removes the stored record of one outgoing message. The record is matched
 * by the message's creation timestamp, which OutgoingMessageRecord uses as its primary key.
 */
package se.dravavia.tesapp.mapping;

import io.realm.Realm;

import se.dravavia.android.network.outgoing.OutgoingMessage;

final class DeleteMessageTransaction implements Realm.Transaction {
    private final OutgoingMessage message;

    @Override
    public final void execute(Realm realm) {
        OutgoingMessageRecord storedMessage = realm.where(OutgoingMessageRecord.class)
                .equalTo("createdTimestamp", message.getCreatedTimestamp()).findFirst();

        // A message that was never stored, or was already removed, gives null, and the transaction
        // then does nothing.
        if (storedMessage != null) {
            storedMessage.deleteFromRealm();
        }
    }

    DeleteMessageTransaction(OutgoingMessage message) {
        this.message = message;
    }
}

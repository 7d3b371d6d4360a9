package se.dravavia.tesapp.sync;

import io.realm.Realm;

import se.dravavia.android.network.outgoing.OutgoingMessage;

/**
 * Realm.Transaction that stores a snapshot of one OutgoingMessage as a new StoredOutgoingMessage.
 */
final class InsertMessageTransaction implements Realm.Transaction {
    private final OutgoingMessage message;

    /**
     * Write transaction block to execute.
     *
     * @param realm The Realm the transaction is being executed on.
     */
    @Override
    public void execute(Realm realm) {
        // A new StoredOutgoingMessage is built from the message each time the transaction runs.
        realm.copyToRealmOrUpdate(new StoredOutgoingMessage(message));
    }

    InsertMessageTransaction(OutgoingMessage message) {
        this.message = message;
    }
}

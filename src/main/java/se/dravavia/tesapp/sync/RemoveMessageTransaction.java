package se.dravavia.tesapp.sync;

import io.realm.Realm;

import se.dravavia.android.network.outgoing.OutgoingMessage;

/**
 * Removes the stored row whose createdTimestamp equals the message's. That timestamp is the only
 * key used.
 */
final class RemoveMessageTransaction implements Realm.Transaction {
    private final OutgoingMessage message;

    /**
     * Write transaction block to execute.
     *
     * @param realm The Realm the transaction is being executed on.
     */
    @Override
    public void execute(Realm realm) {
        StoredOutgoingMessage message = realm.where(StoredOutgoingMessage.class)
                .equalTo("createdTimestamp", this.message.getCreatedTimestamp()).findFirst();
        // When no row matches, for example because it was already removed, the transaction does
        // nothing.
        if (message != null) {
            message.deleteFromRealm();
        }
    }

    RemoveMessageTransaction(OutgoingMessage message) {
        this.message = message;
    }
}

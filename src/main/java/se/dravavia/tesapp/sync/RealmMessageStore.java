/*
 * Backs the network layer's MessageStorage with Realm, so outgoing messages stay in the database
 * until removed. Inserts and removals run as write transactions through the RealmProvider. An
 * insert stores a StoredOutgoingMessage built from the message, and a removal deletes the row
 * whose createdTimestamp matches the message's. getAllMessages reads every stored row and wraps
 * each one in a RestoredMessage with a callback that only logs.
 */
package se.dravavia.tesapp.sync;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.LinkedList;
import java.util.List;

import se.dravavia.android.network.outgoing.MessageCallback;
import se.dravavia.android.network.outgoing.OutgoingMessage;
import se.dravavia.android.network.outgoing.messages.RestoredMessage;
import se.dravavia.android.network.outgoing.payload.types.Ackable;
import se.dravavia.android.network.storage.MessageStorage;
import se.dravavia.tesapp.data.realm.RealmProvider;

public final class RealmMessageStore implements MessageStorage {

    public RealmProvider realm;

    public RealmMessageStore(RealmProvider realm) {
        this.realm = realm;
    }

    @Override
    public void insertMessage(OutgoingMessage message) {
        realm.executeTransaction(new InsertMessageTransaction(message));
    }

    @Override
    public void removeMessage(OutgoingMessage message) {
        realm.executeTransaction(new RemoveMessageTransaction(message));
    }

    @Override
    public List<OutgoingMessage> getAllMessages() {
        List<OutgoingMessage> messagesFromStorage = new LinkedList<>();

        // Opens its own Realm instance from the provider's config and closes it before returning.
        // The restored messages are built from rows read through this instance.
        Realm db = Realm.getInstance(realm.config);
        RealmResults<StoredOutgoingMessage> outgoings = db.where(StoredOutgoingMessage.class).findAll();

        // Rows come in whatever order findAll returns; no sort is applied.
        for (StoredOutgoingMessage storedMessage : outgoings) {
            timber.log.Timber.d("Restoring message with xml: %s", storedMessage.getXml());

            // Each restored message gets a fresh callback instance rather than sharing one.
            MessageCallback callback = new RestoredMessageCallback();
            OutgoingMessage restoredMessage = new RestoredMessage(storedMessage, callback);
            messagesFromStorage.add(restoredMessage);
        }

        db.close();

        return messagesFromStorage;
    }

    /**
     * MessageCallback for a restored StoredMessage; it only logs the outcome.
     */
    private static final class RestoredMessageCallback extends MessageCallback implements Ackable {

        @Override
        public void onFailure() {
            timber.log.Timber.w("Failed sending a stored message");
        }

        @Override
        public void onAbort() {
            timber.log.Timber.w("Sending of a stored message was aborted");
        }

        @Override
        public void onAck() {
            timber.log.Timber.i("Stored message %s was Acked!", mMessageId);
        }
    }
}

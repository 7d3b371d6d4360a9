/*
 * Persists queued outgoing messages in the message Realm so they can be reloaded. store and remove
 * each run a one-record transaction through RealmFactory.withMessageRealm. loadAll opens its own
 * Realm from messageConfig, reads every saved record back and closes that instance before
 * returning. Restored messages are wrapped in RestoredMessage with a callback that only logs
 * failure, abort and acknowledgement.
 */
package se.dravavia.tesapp.mapping;

import io.realm.Realm;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import se.dravavia.android.network.outgoing.MessageCallback;
import se.dravavia.android.network.outgoing.OutgoingMessage;
import se.dravavia.android.network.outgoing.messages.RestoredMessage;
import se.dravavia.android.network.outgoing.payload.types.Ackable;
import se.dravavia.android.network.b.MessageQueue;
import se.dravavia.tesapp.data.realm.RealmFactory;

/**
 * Class responsible for storing and restoring OutgoingMessages.
 */
public final class OutgoingMessageStore implements MessageQueue {
    public RealmFactory database;

    public OutgoingMessageStore(RealmFactory database) {
        this.database = database;
    }

    @Override
    public final void store(OutgoingMessage message) {
        // A message whose timestamp is already stored replaces that record instead of adding a
        // second one.
        database.withMessageRealm(new SaveMessageTransaction(message));
    }

    @Override
    public final void remove(OutgoingMessage message) {
        database.withMessageRealm(new DeleteMessageTransaction(message));
    }

    @Override
    public final List<OutgoingMessage> loadAll() {
        List<OutgoingMessage> messages = new LinkedList<>();
        Realm realm = Realm.getInstance(database.messageConfig);
        Iterator<OutgoingMessageRecord> results =
                realm.where(OutgoingMessageRecord.class).findAll().iterator();

        while (results.hasNext()) {
            OutgoingMessageRecord storedMessage = results.next();
            timber.log.Timber.d("Restoring message with xml: %s", storedMessage.getXml());

            // Each record gets its own new callback instance.
            messages.add(new RestoredMessage(storedMessage, new RestoredMessageCallback()));
        }

        // Closes the instance opened above before the list is returned, whether or not any records
        // were found.
        realm.close();

        return messages;
    }

    // for stored messages
    private static final class RestoredMessageCallback extends MessageCallback implements Ackable {
        @Override
        public final void onFailure() {
            timber.log.Timber.w("Failed sending a stored message");
        }

        @Override
        public final void onAbort() {
            timber.log.Timber.w("Sending of a stored message was aborted");
        }

        @Override
        public final void onAck() {
            // mMessageId is inherited from MessageCallback and is boxed for the log format.
            timber.log.Timber.i("Stored message %s was Acked!", Long.valueOf(mMessageId));
        }
    }
}

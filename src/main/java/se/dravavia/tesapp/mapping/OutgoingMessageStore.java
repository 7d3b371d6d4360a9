package se.dravavia.tesapp.mapping;

import io.realm.bj;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import se.dravavia.android.network.outgoing.MessageCallback;
import se.dravavia.android.network.outgoing.OutgoingMessage;
import se.dravavia.android.network.outgoing.messages.RestoredMessage;
import se.dravavia.android.network.outgoing.payload.types.Ackable;
import se.dravavia.android.network.store.MessageStore;
import se.dravavia.tesapp.data.realm.RealmFactory;

/**
 * Class responsible for storing and restoring OutgoingMessages.
 */
public final class OutgoingMessageStore implements MessageStore {
    public RealmFactory database;

    public OutgoingMessageStore(RealmFactory database) {
        this.database = database;
    }

    @Override
    public final void saveMessage(OutgoingMessage message) {
        database.withMessageRealm(new SaveMessageTransaction(message));
    }

    @Override
    public final void deleteMessage(OutgoingMessage message) {
        database.withMessageRealm(new DeleteMessageTransaction(message));
    }

    /**
     * Reads every stored record, wraps it with a logging callback, and closes the Realm before
     * returning.
     */
    @Override
    public final List<OutgoingMessage> restoreMessages() {
        List<OutgoingMessage> messages = new LinkedList<>();
        bj realm = bj.a(database.messageConfig);
        Iterator<OutgoingMessageRecord> results =
                realm.b(OutgoingMessageRecord.class).f().iterator();

        while (results.hasNext()) {
            OutgoingMessageRecord storedMessage = results.next();
            // The full payload XML goes to the log for each restored message.
            e.a.a_2.b("Restoring message with xml: %s", storedMessage.getXml());

            messages.add(new RestoredMessage(storedMessage, new RestoredMessageCallback()));
        }

        // The Realm is not closed if reading throws before this line.
        realm.close();

        return messages;
    }

    // for stored messages
    private static final class RestoredMessageCallback extends MessageCallback implements Ackable {
        @Override
        public final void onFailure() {
            e.a.a_2.d("Failed sending a stored message");
        }

        @Override
        public final void onAbort() {
            e.a.a_2.d("Sending of a stored message was aborted");
        }

        @Override
        public final void onAck() {
            e.a.a_2.c("Stored message %s was Acked!", Long.valueOf(mMessageId));
        }
    }
}

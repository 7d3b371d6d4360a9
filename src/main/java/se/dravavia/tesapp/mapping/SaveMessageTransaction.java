package se.dravavia.tesapp.mapping;

import io.realm.bj;

import se.dravavia.android.network.outgoing.OutgoingMessage;

/**
 * Writes the message as a new record inside the transaction it is given.
 */
final class SaveMessageTransaction implements bj.a_2 {
    private final OutgoingMessage message;

    @Override
    public final void a(bj realm) {
        realm.b(new OutgoingMessageRecord(message));
    }

    SaveMessageTransaction(OutgoingMessage message) {
        this.message = message;
    }
}

package se.dravavia.tesapp.mapping;

import io.realm.bj;

import se.dravavia.android.network.outgoing.OutgoingMessage;

/**
 * Records are matched only by createdTimestamp, so two messages with the same timestamp cannot be
 * told apart; only the first match is removed.
 */
final class DeleteMessageTransaction implements bj.a_2 {
    private final OutgoingMessage message;

    @Override
    public final void a(bj realm) {
        OutgoingMessageRecord storedMessage = realm.b(OutgoingMessageRecord.class)
                .a("createdTimestamp", message.getCreatedTimestamp()).h();

        // Deleting a message that was never stored does nothing.
        if (storedMessage != null) {
            storedMessage.F();
        }
    }

    DeleteMessageTransaction(OutgoingMessage message) {
        this.message = message;
    }
}

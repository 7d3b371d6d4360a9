/*
 * Builds an acknowledgement for an incoming message id; as a NoResponse it expects no reply. It
 * carries the shared empty payload, so it supplies its own priority, tag and type, and
 * createMessage reuses the acknowledged id.
 */
package se.dravavia.android.network.outgoing.messages;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import se.dravavia.android.network.outgoing.MessageCallback;
import se.dravavia.android.network.outgoing.OutgoingMessage;
import se.dravavia.android.network.outgoing.Priority;
import se.dravavia.android.network.outgoing.payload.Message;
import se.dravavia.android.network.outgoing.payload.MessageType;
import se.dravavia.android.network.outgoing.payload.types.NoResponse;

/**
 * Class representing a outgoing Ack object.
 *
 */
public final class Ack extends OutgoingMessage implements NoResponse {

    private static Logger LOGGER = LoggerFactory.getLogger(Ack.class);

    private long mMsgId;

    public Ack(long msgId, final AckCallback callback) {
        super(callback);
        mMsgId = msgId;
    }

    public static class AckCallback extends MessageCallback {
        @Override
        public void onFailure() {
            //TODO: When an ack fails, what should we do?
            LOGGER.info("Ack failed or timed out.");
        }
    }

    /**
     * These overrides are required because the inherited getters delegate to the empty payload,
     * which throws UnsupportedOperationException.
     */
    @Override
    public final MessageType getMessageType() {
        return MessageType.UNIQUE;
    }

    @Override
    public final Priority getPriority() {
        return Priority.Ack;
    }

    @Override
    public final String getTag() {
        return "Ack";
    }

    @Override
    public final Message createMessage() {
        // Reuses the acknowledged id and leaves Data null, without advancing the client id
        // counter.
        return new Message(mMsgId);
    }

    @Override
    public final boolean equals(Object o) {
        // Matches by id, since the inherited payload comparison would call every empty-payload
        // message equal.
        return (o instanceof Ack) && mMsgId == ((Ack) o).mMsgId;
    }

    @Override
    public final String toString() {
        return "Ack(" + mMsgId + ')';
    }
}

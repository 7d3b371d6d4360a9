package se.dravavia.android.network.outgoing.payload;

import se.dravavia.android.network.outgoing.Priority;

/**
 * All other payloads need to extend the payload class.
 */
public abstract class Payload {

    /**
     * Default payload used when instantiating an outgoing message with a certain type but not with
     * any payload.
     */
    public static final Payload EMPTY_PAYLOAD = new Payload() {
        // Every method throws, so code must never call these on the empty payload itself; owners
        // override them.
        @Override
        public final Priority getPriority() {
            throw new UnsupportedOperationException("You should override getPriority when using me!");
        }

        @Override
        public final int getTimeout() {
            throw new UnsupportedOperationException("You are using this weirdly.");
        }

        @Override
        public final int maxRetry() {
            throw new UnsupportedOperationException("You are using me in a weird way.");
        }

        @Override
        public final String getTag() {
            throw new UnsupportedOperationException("You should override getTag when using me!");
        }

        @Override
        public final MessageType getMessageType() {
            throw new UnsupportedOperationException("You should override getMessageType when using me!");
        }
    };

    //Default value is -1 this is the general timeout.

    /**
     * Returns the timeout time for this payload type.
     *
     * Override to use.
     *
     * @return int
     */
    public int getTimeout() {
        // -1 means use the OutgoingMessage default timeout.
        return -1;
    }

    /**
     * Returns the preset amount of max retry for this payload.
     *
     * Override to use.
     *
     * @return int
     */
    public int maxRetry() {
        // -1 means use the OutgoingMessage default retry count.
        return -1;
    }

    public abstract Priority getPriority();
    public abstract String getTag();
    public abstract MessageType getMessageType();

}

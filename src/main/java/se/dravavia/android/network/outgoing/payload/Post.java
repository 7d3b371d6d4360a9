package se.dravavia.android.network.outgoing.payload;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import se.dravavia.android.network.outgoing.MessageCallback;
import se.dravavia.android.network.outgoing.payload.types.Ackable;
import se.dravavia.android.network.outgoing.payload.types.Nackable;

/**
 * Base class for the post classes.
 */
public abstract class Post extends Payload {

    @Override
    public String getTag() {
        return "Post";
    }

    @Override
    public MessageType getMessageType() {
        // STORED marks posts as messages to keep for a later resend instead of dropping them on
        // failure.
        return MessageType.STORED;
    }

    /**
     * A callback for ack and nack messages.
     */
    public static class Callback extends MessageCallback implements Ackable, Nackable {

        private static Logger LOGGER = LoggerFactory.getLogger(Callback.class);

        @Override
        public void onNack() {
            //TODO: when nacks change behavior, look over this
            LOGGER.info("Received Nack, doing nothing.");
        }

        @Override
        public void onAck() {
            //TODO: really nothing here? Only a few messages uses this one which ones?
            LOGGER.info("Received Ack, doing nothing.");
        }

        @Override
        public void onFailure() {
            // Only logs; any resend depends on the message having been stored.
            LOGGER.info("Post failed, doing nothing message should have been stored and will be resent at a later time. ");
            // message should have been stored
        }
    }
}

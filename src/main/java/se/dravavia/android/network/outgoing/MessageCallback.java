package se.dravavia.android.network.outgoing;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import se.dravavia.android.network.incoming.messages.IncomingError;

/**
 * Represents callbacks for outgoing messages. All interactions with the outgoing messages should be
 * done through this class. This class provides default <code>onFailure()</code> methods for a
 * number of failures, these should be overridden for a better failure handling.
 *
 */
public abstract class MessageCallback {

    /**
     * Shared by all callbacks, so log lines are told apart only by the message id.
     */
    private static Logger LOGGER = LoggerFactory.getLogger(MessageCallback.class);

    /**
     * The ID of the outgoing message.
     */
    protected long mMessageId = -1;

    /**
     * This is only allowed to be called once.
     *
     * @param messageId The Message Id
     */
    protected final void setMessageId(long messageId) {
        // -1 is the unset marker; a second call throws, so one callback instance cannot be shared
        // between two messages.
        if (mMessageId != -1) {
            throw new RuntimeException("Can't set message id twice, callback needs to be unique per message.");
        }
        mMessageId = messageId;
    }

    /**
     * Call this method if the message is aborted.
     */
    public void onAbort() {
        // The default reaction to abort, error and timeout is the same onFailure(); override these
        // methods to tell the cases apart.
        LOGGER.trace("Message aborted. MsgID: {}, calling default onFailure()", mMessageId);
        onFailure();
    }

    /**
     * Call this method if the message received an error response back.
     *
     * @param error The error that was received
     */
    public void onError(IncomingError error) {
        // The error is only logged here; subclasses that need its contents must override this
        // method.
        LOGGER.trace("Message received Error response {}. MsgID: {}, calling default onFailure()", error, mMessageId);
        onFailure();
    }

    /**
     * Call this method if a message timed out.
     */
    public void onTimeout() {
        LOGGER.trace("Message timed out. MsgID: {}, calling default onFailure()", mMessageId);
        onFailure();
    }

    /**
     * This method should be overridden and should be used to handle failure on a message.
     */
    public abstract void onFailure();
}

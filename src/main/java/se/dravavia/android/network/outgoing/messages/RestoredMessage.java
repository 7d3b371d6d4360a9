package se.dravavia.android.network.outgoing.messages;

import se.dravavia.android.network.outgoing.MessageCallback;
import se.dravavia.android.network.outgoing.OutgoingMessage;
import se.dravavia.android.network.outgoing.Priority;
import se.dravavia.android.network.outgoing.payload.Message;
import se.dravavia.android.network.outgoing.payload.MessageType;

/**
 * An outgoing message that is constructed out of a stored message.
 */
public final class RestoredMessage extends OutgoingMessage {

    /**
     * The tag of the message.
     */
    private String mTag;

    /**
     * The stored xml that the message contained.
     */
    private String xmlBody;

    /**
     * The priority tha the message had.
     */
    private Priority mPriority;

    /**
     * Interface for restoring messages.
     */
    public interface StoredMessage {
        long getCreatedTimestamp();
        String getPriority();
        String getTag();
        String getXml();
        int getTimeout();
        int getMaxRetryCount();
        String getPersonnelId();
    }

    /**
     * Constructor for the stored message object.
     */
    public RestoredMessage(StoredMessage message, MessageCallback callback) {
        // Timeout and retry count come from the stored values; -1 there still selects the
        // defaults.
        super(callback, message.getTimeout(), message.getMaxRetryCount());
        // Keeps the original creation time so the restored message sorts by when it was first
        // created.
        mCreatedTimestamp = message.getCreatedTimestamp();
        // valueOf throws IllegalArgumentException if the stored priority string is not an enum
        // name.
        mPriority = Priority.valueOf(message.getPriority());
        mTag = message.getTag();
        xmlBody = message.getXml();
        // Calls the superclass directly because this class's override ignores the value.
        super.setPersonnelId(message.getPersonnelId());

    }

    @Override
    public final void setPersonnelId(String personnelId) {
        // Restored messages won't set personnel id due to the fact that it is already set
        // when the message was constructed the first time
    }

    @Override
    public final MessageType getMessageType() {
        return MessageType.UNIQUE;
    }

    @Override
    public final Priority getPriority() {
        return mPriority;
    }

    @Override
    public final String getTag() {
        return mTag;
    }

    @Override
    public final String getMsg() {
        // The serialized Data holds the placeholder text, which is replaced by the stored XML body
        // here.
        return super.getMsg().replace("$StoredXml", xmlBody);
    }

    @Override
    public final Message createMessage() {
        //TODO: att se hur vi gör med detta för att slippa prefixet på meddelandena
        return new Message("$StoredXml");
    }

    @Override
    public final String toString() {
        return "Restored(" + mTag + ')';
    }

    @Override
    public final boolean equals(Object o) {
        // Always false, so a restored message never matches another message, not even itself,
        // through equals.
        return false;
    }
}

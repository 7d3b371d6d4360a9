package se.dravavia.android.network.outgoing;

import java.io.StringWriter;
import java.util.Date;

import org.slf4j.LoggerFactory;

import se.dravavia.android.network.converters.SerializerHolder;
import se.dravavia.android.network.outgoing.payload.Message;
import se.dravavia.android.network.outgoing.payload.MessageType;
import se.dravavia.android.network.outgoing.payload.Payload;
import se.dravavia.android.network.outgoing.payload.Post;
import se.dravavia.android.network.outgoing.payload.Request;
import se.dravavia.android.network.outgoing.payload.types.NoResponse;

/**
 * Represents a outgoing message and it's properties for the queue manager.
 *
 * OutgoingMessages are comparable by default and use the payload to determine which one has highest
 * priority and which one was created first.
 */
public class OutgoingMessage implements Comparable<OutgoingMessage> {

    private static org.slf4j.Logger LOGGER = LoggerFactory.getLogger(OutgoingMessage.class);

    /**
     * The default timeout for a payload in milliseconds.
     */
    private static final int DEFAULT_TIMEOUT = 10 * 1000;

    /**
     * The default message resend count.
     */
    private static final int MAX_RETRY = 3;

    /**
     * The parser used for serializing the outgoing message into xml.
     */
    public static SerializerHolder PARSER;

    /**
     * The created timestamp in ms for this message.
     */
    protected long mCreatedTimestamp;

    /**
     * This is the amount of times the message has been resent.
     */
    private int mMessageResendCount;

    /**
     * The timestamp in ms that the message was sent.
     */
    private long mMessageSent;

    /**
     * Message callback.
     */
    private MessageCallback mMessageCallback;

    /**
     * The resend count of this message type.
     */
    private int mMaxRetryCount = -1;

    /**
     * The timeout in milliseconds for this message type.
     */
    private int mTimeout = -1;

    /**
     * The payload of the message.
     */
    private Payload mPayload;

    /**
     * The message XML object.
     */
    private Message mMessage;

    /**
     * The person id that is associated with this message
     */
    private String mPersonnelId;

    /**
     * Constructor for an outgoing message with a payload, a callback, a timeout and a max retry count.
     * A value of -1 for the timeout or the max retry count uses the default value.
     *
     * @param payload The payload of the message
     */
    private OutgoingMessage(Payload payload, MessageCallback callback, int timeout, int maxRetries){
        // Timeout and retry values are fixed at construction; -1 from the payload means fall back
        // to the defaults of 10000 ms and 3 retries.
        mPayload = payload;
        mMessageCallback = callback;
        mCreatedTimestamp = System.currentTimeMillis();

        mTimeout = timeout == -1 ? DEFAULT_TIMEOUT : timeout;
        mMaxRetryCount = maxRetries == -1 ? MAX_RETRY : maxRetries;
    }

    /**
     * This method sets the personnel id that the message will use.
     *
     * @param personnelId The personnel id
     */
    public void setPersonnelId(String personnelId) {
        mPersonnelId = personnelId;
    }

    protected OutgoingMessage(MessageCallback callback) {
        // EMPTY_PAYLOAD throws from getPriority, getTag and getMessageType, so subclasses using
        // this constructor must override those methods.
        this(Payload.EMPTY_PAYLOAD, callback, DEFAULT_TIMEOUT, MAX_RETRY);
    }

    public OutgoingMessage(Post post, final Post.Callback callback) {
        // A Post keeps the base timeout of -1 unless overridden, which resolves to the 10 s
        // default here.
        this(post, callback, post.getTimeout(), post.maxRetry());
    }

    public OutgoingMessage(Request request, final Request.Callback callback){
        // A Request reports 30000 ms, so requests wait three times longer than the default before
        // timing out.
        this(request, callback, request.getTimeout(), request.maxRetry());
    }

    /**
     * Constructor for messages without payload used when messages do not send payloads.
     *
     * @param timeout int - The timeout of a message, in milliseconds.
     * @param maxRetries int - The amount of times to try sending a message
     */
    protected OutgoingMessage(MessageCallback callback, int timeout, int maxRetries){
        // Passing -1 for timeout or maxRetries still selects the defaults through the private
        // constructor.
        this(Payload.EMPTY_PAYLOAD, callback, timeout, maxRetries);
    }

    /**
     * Gets the tag used for the outgoing message
     * @return            String
     */
    public String getTag() {
        return mPayload.getTag();
    }

    /**
     * Gets the message id from the message, sets one if no one is set.
     *
     * @return long - The messages id
     */
    public long getMsgId() {
        // The first call fixes the id and registers it on the callback; later calls return the
        // same id.
        createMessageIfNotCreated();
        return mMessage.MessageID;
    }

    /**
     * Gets the time stamp from when the message was created by the user.
     *
     * @return  long - The time stamp for the set message.
     */
    public long getCreatedTimestamp () {
        return mCreatedTimestamp;
    }

    /**
     * Returns the priority of set message
     *
     * @return   Priority
     */
    public Priority getPriority() {
        return mPayload.getPriority();
    }

    /**
     * Returns the message type
     *
     * @return  MessageType
     */
    public MessageType getMessageType() {
        return mPayload.getMessageType();
    }

    private void createMessageIfNotCreated() {
        // Built lazily and only once, because each Message draws a new id and the callback accepts
        // only one id.
        if (mMessage == null) {
            mMessage = createMessage();
            // The personnel id is copied at creation, so setPersonnelId after the first getMsg or
            // getMsgId has no effect on the sent XML.
            mMessage.setPersonnelId(mPersonnelId);
            mMessageCallback.setMessageId(mMessage.MessageID);
        }
    }

    /**
     * Creates a message from the payload.
     * @return  Message
     */
    public Message createMessage() {
        return new Message(getPayload());
    }

    /**
     * Gets the payload
     *
     * @return  Payload of this message
     */
    public Payload getPayload() {
        return mPayload;
    }

    /**
     * Returns whole message as a text string.
     *
     * @return String
     */
    public String getMsg() {
        createMessageIfNotCreated();
        // Message has the root name $WrapperTag, which is swapped for the real tag, such as
        // Request or Post, after serialization.
        return getXML(mMessage).replace("$WrapperTag", getTag());
    }

    /**
     * Returns the Payload as a text string.
     *
     * @return String
     */
    public String getPayloadXml() {
        // The declaration is stripped so the payload can be embedded inside another document.
        return getXML(getPayload()).replace("<?xml version=\"1.0\"?>", "");
    }

    /**
     * Get's the timeout for the message, returns the set type timeout if no specific timeout is set.
     *
     * @return int - The timeout in milliseconds for this message type, or this specific message
     */
    public final int getTimeout() {
        return mTimeout;
    }

    /**
     * Get's the max retry count. This will return the set type resend value if no specific value is set.
     *
     * @return int - The resend value for this message type, or this specific message
     */
    public final int getMaxRetryCount() {
        return mMaxRetryCount;
    }

    /**
     * Get's the appropriate callback for the set message.
     *
     * @return MessageCallback - This messages callback
     */
    public final MessageCallback getCallback() {
        return mMessageCallback;
    }

    /**
     * Returns a string representation of the message. By default it uses the string representation
     * of the payload.
     *
     * @return String - Representation of the message
     */
    @Override
    public String toString() {
        return getPayload().toString();
    }


    /**
     * Compares two messages, first compares priority, then timestamp.
     * @param   o OutgoingMessage
     * @return    int
     */
    @Override
    public final int compareTo(OutgoingMessage o) {
        int thisPrio = getPriority().getPrio();
        int otherPrio = o.getPriority().getPrio();

        // if you have the same status, you are sorted by time
        if (thisPrio == otherPrio) {
            return compareTime(o);
        } else {
            // A lower prio value sorts first, so Logout(1) comes before Ack(6) and Default(999).
            return thisPrio > otherPrio ? 1 : -1;
        }
    }

    /**
     * Compare two messages based on timestamps.
     * @param   o   OutgoingMessage
     * @return      int
     */
    private int compareTime(OutgoingMessage o) {
        // Equal priorities keep creation order, so the oldest message is first.
        return Long.valueOf(getCreatedTimestamp()).compareTo(o.getCreatedTimestamp());
    }

    /**
     * Method used to parse the outgoing message to xml
     * @param object The object.
     * @return       String
     */
    private static String getXML(Object object) {
        StringWriter xmlString = new StringWriter();
        try {
            // PARSER is a static that must be set before any message is serialized.
            PARSER.serializer.write(object, xmlString);
        } catch (Exception e) {
            LOGGER.debug("Failed serializing outgoing message", e);
            // Serialization failure is rethrown unchecked, so getMsg and getPayloadXml can throw
            // at runtime.
            throw new RuntimeException("Failed serializing outgoing message", e);
        }
        return xmlString.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof OutgoingMessage) {
            OutgoingMessage otherMsg = (OutgoingMessage) o;

            // Payload equality makes two messages with equal payloads count as duplicates.
            return this == otherMsg || (getPayload() != null && getPayload().equals(otherMsg.getPayload()));
        }

        return false;
    }

    /**
     * Sets the time of when the message was sent.
     */
    public void onMessageSent() {
        mMessageSent = System.currentTimeMillis();
    }

    /**
     * Helper method that checks if the message has timed out.
     *
     * @return true if message has timed out, else false
     */
    public boolean hasTimedOut() {
        // mMessageSent stays 0 until onMessageSent is called, so an unsent message reads as timed
        // out.
        return (System.currentTimeMillis() - mMessageSent) > getTimeout();
    }

    /**
     * Helper method for checking if the message has reached max amount of resends.
     *
     * @return true if resend count reached max value, else false
     */
    public boolean exceededRetryCount() {
        // With the default of 3, the check is true after three increaseRetryCount calls.
        return mMessageResendCount >= getMaxRetryCount();
    }

    /**
     * Increases the resend count by 1.
     */
    public void increaseRetryCount() {
        mMessageResendCount++;
    }

    /**
     * Checks whether a response is expected for this message.
     *
     * @return true if neither the payload nor this message is a NoResponse
     */
    public boolean expectsResponse() {
        // Ack implements NoResponse itself, so the check covers both the message class and the
        // payload.
        return !((getPayload() instanceof NoResponse) || (this instanceof NoResponse));
    }

    /**
     * Gets the person id that was used in the message
     *
     * @return The person id or null if no one was set
     */
    public String getPersonnelId() {
        return mPersonnelId;
    }

    public Date getDate() {
        // Null until the Message has been created through getMsgId or getMsg.
        return mMessage == null ? null : mMessage.DateTime;
    }
}

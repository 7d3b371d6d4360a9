package se.dravavia.android.network.outgoing.payload;

import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

import se.dravavia.android.network.converters.ValueWrapper;

/**
 * The message thats always used when sending messages. This is the class used
 * when serializing and deserializing messages using the <code>Serializer</code>.
 */
@Root(name = "$WrapperTag")
@Order(elements = {"MessageID", "DateTime", "PersonnelID", "Data"})
public final class Message {

    /**
     * The next unique id when Id's are assigned by a client side.
     */
    private static long sNextUniqueMessageId = 0;

    /**
     * The unique id of the message.
     */
    @Element
    public final long MessageID;

    /**
     * The date and time of the message.
     */
    @Element
    public final Date DateTime;

    /**
     * The personnel Id that is used for this message
     */
    @Element(required = false)
    private String PersonnelID;

    /**
     * The data contained in the message.
     */
    @Element(required = false)
    protected ValueWrapper Data;

    /**
     * Constructor that will generate a new Id for the message.
     *
     * @param data Object - The data the message wraps.
     */
    public Message(Object data) {
        // Post-increment, so the first message gets id 0 and the next gets 1.
        this(sNextUniqueMessageId++);
        Data = new ValueWrapper(data);
    }

    /**
     * Constructor for creating a message with null as data.
     *
     * @param msgId long - The message id
     */
    public Message(long msgId) {
        // Used for acks that must reuse the id of the message they acknowledge; Data stays null.
        MessageID = msgId;
        DateTime = new Date();
    }

    /**
     * Sets the personnel id of the message.
     *
     * @param personnelId String - The personnel id
     */
    public final void setPersonnelId(String personnelId) {
        PersonnelID = personnelId;
    }

    @Override
    public final String toString() {
        return "Message{" +
                "MessageID=" + MessageID +
                ", DateTime=" + DateTime +
                ", PersonnelID='" + PersonnelID + '\'' +
                ", Data=" + Data +
                '}';
    }
}

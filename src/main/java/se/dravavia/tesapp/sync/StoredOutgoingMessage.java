/*
 * Realm entity that holds one pending OutgoingMessage so that RestoredMessage can rebuild it from
 * the stored fields. The copying constructor captures the message's values, and the StoredMessage
 * getters read them back, mostly through the plain accessor methods.
 */
package se.dravavia.tesapp.sync;

import io.realm.RealmObject;

import se.dravavia.android.network.outgoing.OutgoingMessage;
import se.dravavia.android.network.outgoing.messages.RestoredMessage;

public class StoredOutgoingMessage extends RealmObject implements RestoredMessage.StoredMessage {

    /**
     * The copying constructor fills this from the message's getMsgId(), not from a time value.
     */
    private long attemptTimestamp;
    private long createdTimestamp;

    /**
     * -1 stays when an object is created through the no-argument constructor and the field is
     * never set.
     */
    private int timeout = -1;
    private int maxRetryCount = -1;
    private String tag;

    /**
     * Kept in the priority's toString form, so getPriority returns a String rather than the
     * original type.
     */
    private String priority;
    private String payloadXml;
    private String personnelId;

    /**
     * Realm needs a public no-argument constructor to create instances when it reads rows.
     */
    public StoredOutgoingMessage() {
    }

    /**
     * The message's priority must be non-null, since its toString is stored.
     */
    public StoredOutgoingMessage(OutgoingMessage message) {
        createdTimestamp = message.getCreatedTimestamp();

        priority = message.getPriority().toString();
        attemptTimestamp = message.getMsgId();

        payloadXml = message.getPayloadXml();
        timeout = message.getTimeout();
        maxRetryCount = message.getMaxRetryCount();
        tag = message.getTag();

        personnelId = message.getPersonnelId();
    }

    @Override
    public String getTag() {
        return tag();
    }

    @Override
    public long getCreatedTimestamp() {
        return createdTimestamp;
    }

    @Override
    public String getPriority() {
        return priority();
    }

    @Override
    public String getXml() {
        return payloadXml();
    }

    @Override
    public int getTimeout() {
        return timeout();
    }

    @Override
    public int getMaxRetryCount() {
        return maxRetryCount();
    }

    /**
     * Reads the field directly, as getCreatedTimestamp does, while the other getters go through
     * the matching accessor.
     */
    @Override
    public String getPersonnelId() {
        return personnelId;
    }

    public String personnelId() {
        return personnelId;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setCreatedTimestamp(long createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public void setPersonnelId(String personnelId) {
        this.personnelId = personnelId;
    }

    public long createdTimestamp() {
        return createdTimestamp;
    }

    public void setMaxRetryCount(int maxRetryCount) {
        this.maxRetryCount = maxRetryCount;
    }

    public void setAttemptTimestamp(long attemptTimestamp) {
        this.attemptTimestamp = attemptTimestamp;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String priority() {
        return priority;
    }

    public void setPayloadXml(String payloadXml) {
        this.payloadXml = payloadXml;
    }

    public long attemptTimestamp() {
        return attemptTimestamp;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String payloadXml() {
        return payloadXml;
    }

    public String tag() {
        return tag;
    }

    public int timeout() {
        return timeout;
    }

    public int maxRetryCount() {
        return maxRetryCount;
    }
}

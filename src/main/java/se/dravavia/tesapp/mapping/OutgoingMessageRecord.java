/*
 * Realm entity that persists one queued outgoing message, keyed by its creation timestamp, so that
 * loadAll can rebuild it as a RestoredMessage. The constructor that takes an OutgoingMessage
 * writes each field through the short overloaded setters. The StoredMessage getters read back
 * through the matching short getters, so each setter and getter pair must stay tied to the same
 * field. msgId is stored, and e() reads it.
 */
package se.dravavia.tesapp.mapping;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import se.dravavia.android.network.outgoing.OutgoingMessage;
import se.dravavia.android.network.outgoing.messages.RestoredMessage;

public class OutgoingMessageRecord extends RealmObject implements RestoredMessage.StoredMessage {
    /**
     * Primary key: two messages created at the same timestamp map to one record, and saving the
     * second replaces the first through copyToRealmOrUpdate.
     */
    @PrimaryKey
    private long createdTimestamp;
    private long msgId;
    private String xml;
    private String priority;
    private String tag;
    private int timeout;
    private int maxRetryCount;
    private String personnelId;

    public OutgoingMessageRecord() {
        // Realm needs a public no-argument constructor. The literal -1 is an int, so a(-1) and
        // b(-1) pick the int overloads and set timeout and maxRetryCount to -1.
        a(-1);
        b(-1);
    }

    public OutgoingMessageRecord(OutgoingMessage m) {
        // These are the same defaults as the empty constructor; the message's own values overwrite
        // them below.
        a(-1);
        b(-1);
        // The setters are overloaded, so each argument's type picks which field is written. A
        // getter on OutgoingMessage that changed its return type would silently move its value to
        // another field.
        a(m.getCreatedTimestamp());
        // The priority is stored as its toString text and returned as that String by getPriority.
        b(m.getPriority().toString());
        b(m.getMsgId());
        c(m.getPayloadXml());
        a(m.getTimeout());
        b(m.getMaxRetryCount());
        d(m.getTag());
        a(m.getPersonnelId());
    }

    @Override
    public long getCreatedTimestamp() {
        return c();
    }

    @Override
    public String getPriority() {
        return d();
    }

    @Override
    public String getXml() {
        return f();
    }

    @Override
    public String getTag() {
        return g();
    }

    @Override
    public int getTimeout() {
        return h();
    }

    @Override
    public int getMaxRetryCount() {
        return j();
    }

    @Override
    public String getPersonnelId() {
        return b();
    }

    // Realm proxy accessors
    public void a(int timeout) {
        this.timeout = timeout;
    }

    public void a(long createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public void a(String personnelId) {
        this.personnelId = personnelId;
    }

    public String b() {
        return personnelId;
    }

    public void b(int maxRetryCount) {
        this.maxRetryCount = maxRetryCount;
    }

    public void b(long msgId) {
        this.msgId = msgId;
    }

    public void b(String priority) {
        this.priority = priority;
    }

    public long c() {
        return createdTimestamp;
    }

    public void c(String xml) {
        this.xml = xml;
    }

    public String d() {
        return priority;
    }

    public void d(String tag) {
        this.tag = tag;
    }

    public long e() {
        return msgId;
    }

    public String f() {
        return xml;
    }

    public String g() {
        return tag;
    }

    public int h() {
        return timeout;
    }

    public int j() {
        return maxRetryCount;
    }
}

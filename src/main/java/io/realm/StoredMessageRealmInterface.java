/*
 * Declares getters and setters for the eight StoredMessage fields; StoredMessageProxy implements
 * them, and its copy helpers reach every field through casts to this type.
 */
package io.realm;

public interface StoredMessageRealmInterface {
    public void setTimeout(int value);
    public void setCreatedTimestamp(long value);
    public void setPersonnelId(String value);
    public String getPersonnelId();
    public void setMaxRetryCount(int value);
    public void setMsgId(long value);
    public void setPriority(java.lang.String value);
    public long getCreatedTimestamp();
    public void setXml(String value);
    public java.lang.String getPriority();
    public void setTag(String value);
    public long getMsgId();
    public String getXml();
    public String getTag();
    public int getTimeout();
    public int getMaxRetryCount();
}

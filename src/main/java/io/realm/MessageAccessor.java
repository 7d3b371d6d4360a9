/*
 * Declares read and write access to a message's String id, read flag, sent date, from, subject,
 * body, and attachment id and type. MessageRealmProxy implements it and sends each call to a table
 * column.
 */
package io.realm;

import java.util.Date;

public interface MessageAccessor {
    public void setId(String value);

    public void setSentDate(Date value);

    public void setRead(boolean value);

    public String getId();

    public void setFrom(String value);

    public boolean isRead();

    public void setSubject(String value);

    public Date getSentDate();

    public void setBody(String value);

    public String getFrom();

    public void setAttachmentId(String value);

    public String getSubject();

    public void setAttachmentType(String value);

    public String getBody();

    public String getAttachmentId();

    public String getAttachmentType();
}

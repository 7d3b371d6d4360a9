/*
 * Declares the six get and set pairs, one per Attachment column, which the proxy class implements
 * and which the copy code calls through casts.
 */
package io.realm;

import java.util.Date;

public interface AttachmentAccessor {

    public void setLength(int value);

    public void setAttachmentID(String value);

    public void setDownloadedDate(Date value);

    public String getAttachmentID();

    public void setContentType(String value);

    public String getContentType();

    public void setMD5(String value);

    public int getLength();

    public void setData(String value);

    public String getMD5();

    public String getData();

    public Date getDownloadedDate();
}

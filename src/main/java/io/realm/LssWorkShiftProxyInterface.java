/*
 * Declares a getter and a setter for each property of a record: name, header, sender, note,
 * created and modified dates, an owner Person, active and visible flags, and a RealmList of
 * TimeWindow attachments. Boolean properties use the is prefix. The interface has no behaviour of
 * its own, so storage and null handling are left to the classes that implement it.
 */
package io.realm;

import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.data.model.TimeWindow;

import java.util.Date;

public interface LssWorkShiftProxyInterface {
    public void setAttachments(RealmList<TimeWindow> value);

    public void setName(String value);

    public void setModified(Date value);

    public void setOwner(Person value);

    public void setActive(boolean value);

    public String getNote();

    public void setNote(String value);

    public void setCreated(Date value);

    public void setVisible(boolean value);

    public Date getCreated();

    public void setHeader(String value);

    public Person getOwner();

    public void setSender(String value);

    public boolean isActive();

    public Date getModified();

    public String getHeader();

    public String getSender();

    public RealmList<TimeWindow> getAttachments();

    public String getName();

    public boolean isVisible();
}

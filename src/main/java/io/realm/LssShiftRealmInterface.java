/*
 * Declares get and set pairs for the from, to, type and typeId values, through which
 * LssShiftRealmProxy reads, writes and copies TimeWindow data.
 */
package io.realm;

import java.util.Date;

public interface LssShiftRealmInterface
{

    public abstract Date getFrom();

    public abstract Date getTo();

    public abstract String getType();

    public abstract String getTypeId();

    public abstract void setFrom(Date date);

    public abstract void setTo(Date date);

    public abstract void setType(String s);

    public abstract void setTypeId(String s);
}

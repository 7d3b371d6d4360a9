/*
 * Declares get and set pairs for the From, To and Type values that LssPlannedShiftRealmProxy
 * reads, writes and copies.
 */
package io.realm;

import java.util.Date;

public interface LssPlannedShiftRealmInterface
{

    public abstract Date getFrom();

    public abstract Date getTo();

    public abstract String getType();

    public abstract void setFrom(Date date);

    public abstract void setTo(Date date);

    public abstract void setType(String s);
}

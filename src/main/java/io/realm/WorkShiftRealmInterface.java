/*
 * Declares the two date properties, start and stop, read and written through WorkShift proxies.
 */
package io.realm;

import java.util.Date;

public interface WorkShiftRealmInterface {
    public Date getStartDate();
    public void setStartDate(Date value);
    public Date getStopDate();
    public void setStopDate(Date value);
}

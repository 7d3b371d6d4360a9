/*
 * A LockException with code 135; its message shows the time getMessage is called.
 */
package se.dravavia.tesapp.managers.bt.commonlock;

import java.util.Calendar;

public class TimedOutException extends LockException {
    public TimedOutException() {
        super(135);
    }

    @Override
    public String getMessage() {
        return "Timed out at " + Calendar.getInstance().getTime().toString();
    }
}

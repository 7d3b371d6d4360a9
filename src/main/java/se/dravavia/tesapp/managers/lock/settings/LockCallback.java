/*
 * Receives a time slot, lock events carried as LockError values, and a reset signal.
 */
package se.dravavia.tesapp.managers.lock.settings;

import se.dravavia.tesapp.data.model.TimeSlot;
import se.dravavia.tesapp.managers.lock.LockError;

public interface LockCallback {

    void setLockInfo(TimeSlot timeSlot);

    void onLockEvent(final LockError lockEvent);

    void reset();
}

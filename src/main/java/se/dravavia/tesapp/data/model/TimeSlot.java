package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * Realm model for a slot whose bounds are stored as whole seconds in int fields.
 */
public class TimeSlot extends RealmObject {

    private String id;

    @PrimaryKey
    private String label;

    private Lock period;

    /**
     * Time in seconds.
     */
    private int startSeconds;

    /**
     * Time in seconds.
     */
    private int endSeconds;


    @SuppressWarnings("unused")
    public TimeSlot() {
    }

    /**
     * @return The stored seconds of {@link #getValidFromSeconds()} as a date object.
     */
    public final Date getStartDate() {

        // The multiplication is done in long, so large second counts do not overflow; for example,
        // 90 gives 90000 ms.
        return new Date(getValidFromSeconds() * 1000L);
    }

    /**
     * @return The stored seconds of {@link #getValidUntilSeconds()} as a date object.
     */
    public final Date getEndDate() {

        return new Date(getValidUntilSeconds() * 1000L);
    }

    /**
     * The key index sent to the lock in the handshake: the TBDN address (e.g. "987654321") as a
     * number.
     */
    public final int getKeyIndex() {
        return Integer.parseInt(getAddress());
    }

    public void setValidFromSeconds(int seconds) {

        this.startSeconds = seconds;
    }

    public void setTbdnk(String key) {

        this.id = key;
    }

    public void setLock(Lock lock) {

        this.period = lock;
    }

    public String getTbdnk() {

        return id;
    }

    public void setValidUntilSeconds(int seconds) {

        this.endSeconds = seconds;
    }

    public void setAddress(String address) {

        this.label = address;
    }

    public String getAddress() {

        return label;
    }

    public Lock getOwner() {

        return period;
    }

    public int getValidFromSeconds() {

        return startSeconds;
    }

    public int getValidUntilSeconds() {

        return endSeconds;
    }
}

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
     * @return The stored seconds of {@link #f()} as a date object.
     */
    public final Date getStartDate() {

        // The multiplication is done in long, so large second counts do not overflow; for example,
        // 90 gives 90000 ms.
        return new Date(f() * 1000L);
    }

    /**
     * @return The stored seconds of {@link #e()} as a date object.
     */
    public final Date getEndDate() {

        // e() returns startSeconds, so this end date is built from the start field.
        return new Date(e() * 1000L);
    }

    public void a(int seconds) {

        this.startSeconds = seconds;
    }

    public void a(String key) {

        this.id = key;
    }

    public void a(Lock lock) {

        this.period = lock;
    }

    public String b() {

        return id;
    }

    public void b(int seconds) {

        this.endSeconds = seconds;
    }

    public void b(String address) {

        this.label = address;
    }

    public String c() {

        return label;
    }

    public Lock d() {

        return period;
    }

    public int e() {

        return startSeconds;
    }

    public int f() {

        return endSeconds;
    }
}

/*
 * Realm object keyed by a random UUID string that the constructor generates. It holds a list of
 * TimeWindow entries, a Person, start and stop dates, two flags and three strings. Several fields
 * are stored under other column names (id, start, person, done, stop), so Realm queries against
 * this class must use those column names, not the Java field names.
 */
package se.dravavia.tesapp.data.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

import java.util.Date;
import java.util.UUID;

import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.data.model.TimeWindow;

/**
 * Realm model for an assistance (LSS) work shift of a person, with its work times.
 */
public class PendingAction extends RealmObject {
    /**
     * Primary-key column id; Realm allows no two objects of this class with the same value.
     */
    @PrimaryKey
    @RealmField("id")
    private String uuid;
    /**
     * Stays null on a new instance until setWorkTimes is called.
     */
    private RealmList<TimeWindow> items;
    private String label;
    @RealmField("start")
    private Date createdAt;
    private String title;
    private String description;
    @RealmField("person")
    private Person owner;

    /**
     * Both flags default to false until set; the stop stays null for an ongoing shift.
     */
    @RealmField("done")
    private boolean synced;
    /**
     * Read and written only through isTimeChanged and setTimeChanged.
     */
    private boolean active;
    @RealmField("stop")
    private Date deletedAt;

    /**
     * Each new instance gets a fresh random UUID, so callers need not supply an id; setId can
     * replace it afterwards.
     */
    public PendingAction() {
        setId(UUID.randomUUID().toString());
    }

    public void setWorkTimes(RealmList<TimeWindow> items) {
        this.items = items;
    }

    public void setId(String uuid) {
        this.uuid = uuid;
    }

    public void setStart(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setPerson(Person owner) {
        this.owner = owner;
    }

    public void setTimeChanged(boolean active) {
        this.active = active;
    }

    public String getId() {
        return uuid;
    }

    public void setStopAuthMode(String title) {
        this.title = title;
    }

    public void setStop(Date deletedAt) {
        this.deletedAt = deletedAt;
    }

    public void setFinished(boolean synced) {
        this.synced = synced;
    }

    public Date getStart() {
        return createdAt;
    }

    public void setDepartmentId(String description) {
        this.description = description;
    }

    public Person getPerson() {
        return owner;
    }

    public void setStartAuthMode(String label) {
        this.label = label;
    }

    public boolean isTimeChanged() {
        return active;
    }

    public Date getStop() {
        return deletedAt;
    }

    public String getStopAuthMode() {
        return title;
    }

    public String getDepartmentId() {
        return description;
    }

    public RealmList<TimeWindow> getWorkTimes() {
        return items;
    }

    public String getStartAuthMode() {
        return label;
    }

    public boolean isFinished() {
        return synced;
    }
}

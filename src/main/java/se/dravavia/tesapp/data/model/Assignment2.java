/*
 * Stores an assignment entry as a Realm object keyed by a string id, optionally built from a
 * Schedule2. The accessors use other names than the fields. The id lives in title, the start and
 * stop dates in createdAt and updatedAt, the activity type in description, the name in subtitle,
 * the department in code and the linked Schedule2 in owner.
 */
package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

import java.util.Date;
import java.util.UUID;

public class Assignment2 extends RealmObject {

    @PrimaryKey
    @RealmField("Id")
    private String title;
    @RealmField("StartDate")
    private Date createdAt;
    private Date updatedAt;
    private String description;
    private String subtitle;
    private Schedule2 owner;
    private String code;

    /**
     * Both public constructors route through this one to assign the key; setId can replace it
     * later.
     */
    private Assignment2(String id) {
        this.title = id;
    }

    /**
     * Each instance made this way gets a fresh random UUID as its key.
     */
    public Assignment2() {
        this(UUID.randomUUID().toString());
    }

    /**
     * Uses the Schedule2 instance ID as the key, so two assignments built from the same Schedule2
     * share one key. A null argument throws NullPointerException.
     */
    public Assignment2(Schedule2 personnelActivity) {
        this(personnelActivity.getInstanceID());
        this.description = personnelActivity.getActivityID();
        this.subtitle = personnelActivity.getActivityName();
        this.owner = personnelActivity;
    }

    /**
     * True only when a stop date is set. hasCreatedAt makes the same test on the start date.
     */
    public final boolean hasUpdatedAt() {
        return getStopDate() != null;
    }

    public void setId(String id) {
        this.title = id;
    }

    public final boolean hasCreatedAt() {
        return getStartDate() != null;
    }

    public void setStartDate(Date startDate) {
        this.createdAt = startDate;
    }

    public void setPersonnelActivity(Schedule2 personnelActivity) {
        this.owner = personnelActivity;
    }

    public Date getStartDate() {
        return this.createdAt;
    }

    public void setActivityType(String activityType) {
        this.description = activityType;
    }

    public void setStopDate(Date stopDate) {
        this.updatedAt = stopDate;
    }

    public Date getStopDate() {
        return this.updatedAt;
    }

    public void setName(String name) {
        this.subtitle = name;
    }

    public String getId() {
        return this.title;
    }

    public void setDepartment(String department) {
        this.code = department;
    }

    public String getActivityType() {
        return this.description;
    }

    public String getName() {
        return this.subtitle;
    }

    public Schedule2 getPersonnelActivity() {
        return this.owner;
    }

    public String getDepartment() {
        return this.code;
    }

}

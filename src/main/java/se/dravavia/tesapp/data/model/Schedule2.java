/*
 * Realm record of one scheduled activity instance, keyed by the string in column InstanceID. The
 * constructor gives each new record a random UUID key, which setInstanceID can replace.
 * setActivityName writes uuid, setDescription writes title, setTravelMode writes owner,
 * setActivityID writes location and setInfo writes the recurring flag.
 */
package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

import java.util.Date;
import java.util.UUID;

public class Schedule2 extends RealmObject {
    private String uuid;
    private String title;
    @RealmField("StartDateTime")
    private Date date;
    /**
     * An int with no unit or range check, which stays 0 until setDuration runs.
     */
    private int duration;
    private String owner;
    private String location;
    /**
     * notes holds the instance id. As the primary key it must be unique in the Realm, so an id set
     * through setInstanceID must not match another record's id.
     */
    @PrimaryKey
    @RealmField("InstanceID")
    private String notes;
    private boolean recurring;

    public Schedule2() {
        setInstanceID(UUID.randomUUID().toString());
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setActivityName(String activityName) {
        this.uuid = activityName;
    }

    public void setStartDateTime(Date startDateTime) {
        this.date = startDateTime;
    }

    public void setInfo(boolean info) {
        this.recurring = info;
    }

    public String getActivityName() {
        return uuid;
    }

    public void setDescription(String description) {
        this.title = description;
    }

    public String getDescription() {
        return title;
    }

    public void setTravelMode(String travelMode) {
        this.owner = travelMode;
    }

    public Date getStartDateTime() {
        return date;
    }

    public void setActivityID(String activityID) {
        this.location = activityID;
    }

    public int getDuration() {
        return duration;
    }

    public void setInstanceID(String instanceID) {
        this.notes = instanceID;
    }

    public String getTravelMode() {
        return owner;
    }

    public String getActivityID() {
        return location;
    }

    public String getInstanceID() {
        return notes;
    }

    public boolean isInfo() {
        return recurring;
    }
}

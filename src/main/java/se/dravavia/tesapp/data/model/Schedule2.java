package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;

import java.util.Date;
import java.util.UUID;

/**
 * Field names do not match the accessors. Activity name goes into uuid, description into title,
 * start time into date, travel mode into owner, activity id into location, instance id into notes
 * and info into recurring.
 */
public class Schedule2 extends RealmObject implements io.realm.Schedule2RealmProxyInterface {
    private String uuid;
    private String title;
    private Date date;
    private int duration;
    private String owner;
    private String location;
    private String notes;
    private boolean recurring;

    /**
     * The random UUID goes to the instance id, which is stored in notes, not to the field named
     * uuid.
     */
    public Schedule2() {
        setInstanceID(UUID.randomUUID().toString());
    }

    @Override
    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void setActivityName(String activityName) {
        this.uuid = activityName;
    }

    @Override
    public void setStartDateTime(Date startDateTime) {
        this.date = startDateTime;
    }

    /**
     * The boolean info flag is stored in recurring, which isInfo reads back.
     */
    @Override
    public void setInfo(boolean info) {
        this.recurring = info;
    }

    @Override
    public String getActivityName() {
        return uuid;
    }

    @Override
    public void setDescription(String description) {
        this.title = description;
    }

    @Override
    public String getDescription() {
        return title;
    }

    @Override
    public void setTravelMode(String travelMode) {
        this.owner = travelMode;
    }

    @Override
    public Date getStartDateTime() {
        return date;
    }

    @Override
    public void setActivityID(String activityID) {
        this.location = activityID;
    }

    @Override
    public int getDuration() {
        return duration;
    }

    @Override
    public void setInstanceID(String instanceID) {
        this.notes = instanceID;
    }

    @Override
    public String getTravelMode() {
        return owner;
    }

    @Override
    public String getActivityID() {
        return location;
    }

    @Override
    public String getInstanceID() {
        return notes;
    }

    @Override
    public boolean isInfo() {
        return recurring;
    }
}

/*
 * Realm record of one presence entry, where each setter and getter pair shares one private field.
 * Three fields are stored under explicit column names. PresenceQuery filters on the PresenceState
 * column and sorts on PresenceTime, so renaming those annotations would break that query.
 */
package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;
import io.realm.annotations.RealmField;

import java.util.Date;

/**
 * Persisted Realm model for one presence entry; fields are read and written only through the
 * accessors below. Times are stored as Date and the state separately as an int, and nothing here
 * keeps the state consistent with the start and stop dates.
 */
public class ScheduleItem extends RealmObject {
    private Date startTime;
    /**
     * Persisted as StopPresenceTime; setStopDate writes it and getStopDate reads it.
     */
    @RealmField("StopPresenceTime")
    private Date endTime;
    /**
     * Persisted as PresenceState through setState and getState; PresenceQuery keeps only rows
     * where this value is 0.
     */
    @RealmField("PresenceState")
    private int durationMinutes;
    private String phone;
    private String email;
    private String name;
    private String address;
    private String postcode;
    private String note;
    private String reference;
    private String remarks;
    /**
     * Persisted as PresenceTime, the descending sort key in PresenceQuery; written by
     * setLastChanged and read back by getPresenceTime.
     */
    @RealmField("PresenceTime")
    private Date deadline;

    public void setState(int durationMinutes) {
        this.durationMinutes = durationMinutes;
    }

    public void setStopAuthMode(String name) {
        this.name = name;
    }

    public void setStartDate(Date startTime) {
        this.startTime = startTime;
    }

    public String getStopAuthMode() {
        return name;
    }

    public void setAlarmCodes(String note) {
        this.note = note;
    }

    public void setStopDate(Date endTime) {
        this.endTime = endTime;
    }

    public Date getStartDate() {
        return startTime;
    }

    /**
     * Writes the same field that getPersonName returns.
     */
    public void setPersonName(String address) {
        this.address = address;
    }

    public void setLastChanged(Date deadline) {
        this.deadline = deadline;
    }

    public Date getStopDate() {
        return endTime;
    }

    /**
     * Writes the same field that getPersonnelId returns.
     */
    public void setPersonnelId(String postcode) {
        this.postcode = postcode;
    }

    public Date getPresenceTime() {
        return deadline;
    }

    public void setRfid(String phone) {
        this.phone = phone;
    }

    public String getAlarmCodes() {
        return note;
    }

    public void setStartAuthMode(String email) {
        this.email = email;
    }

    public String getPersonName() {
        return address;
    }

    public void setReason(String reference) {
        this.reference = reference;
    }

    public String getPersonnelId() {
        return postcode;
    }

    /**
     * Writes the same field that getId returns.
     */
    public void setGuid(String remarks) {
        this.remarks = remarks;
    }

    public int getState() {
        return durationMinutes;
    }

    public String getRfid() {
        return phone;
    }

    public String getStartAuthMode() {
        return email;
    }

    public String getReason() {
        return reference;
    }

    public String getId() {
        return remarks;
    }
}

package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;
import io.realm.annotations.RealmField;

import java.util.Date;

/**
 * Persisted Realm model for one schedule entry; fields are read and written only through the
 * accessors below, so Realm can intercept them. Times are stored as Date, the length separately as
 * whole minutes, and nothing here keeps durationMinutes consistent with startTime and endTime.
 */
public class ScheduleItem extends RealmObject {
    private Date startTime;
    @RealmField("StopPresenceTime")
    private Date endTime;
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
    @RealmField("PresenceTime")
    private Date deadline;

    public void setDurationMinutes(int durationMinutes) {
        this.durationMinutes = durationMinutes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public String getName() {
        return name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDeadline(Date deadline) {
        this.deadline = deadline;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public Date getDeadline() {
        return deadline;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNote() {
        return note;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Returns 0 when never set, since the field is a primitive int.
     */
    public int getDurationMinutes() {
        return durationMinutes;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getReference() {
        return reference;
    }

    public String getRemarks() {
        return remarks;
    }
}

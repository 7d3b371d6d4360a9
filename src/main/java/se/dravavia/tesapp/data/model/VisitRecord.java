/*
 * Realm model of a visit, keyed by the value set through setVisitGuid and stored in column
 * "VisitID". Most accessors write a field of another name, so setters and getters are paired here
 * by the field they share. The status is derived from statusOrdinal by getVisitStatus.
 */
package se.dravavia.tesapp.data.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

import java.util.Date;

import se.dravavia.tesapp.tesrest.model.actiondata.gethistory.VisitStatusType;

/**
 * Realm model; the status is kept as an enum ordinal because Realm stores ints.
 */
public class VisitRecord extends RealmObject {

    /**
     * Stored under column "person"; set and read via setPerson and getPerson.
     */
    @RealmField("person")
    private Person unit;

    private String visitGuid;

    private String patientGuid;

    /**
     * Stored under column "StartDateTime".
     */
    @RealmField("StartDateTime")
    private Date scheduledDate;

    private int duration;

    /**
     * The primary key: written by setVisitGuid, read by getVisitGuid, stored in column "VisitID".
     */
    @PrimaryKey
    @RealmField("VisitID")
    private String notes;

    private String reason;

    private String room;

    private Credential station;

    private Note clinic;

    private RealmList<Patient> patients;

    private String comment;

    private boolean cancelled;

    private int statusOrdinal;

    public VisitRecord() {
    }

    public final VisitStatusType getVisitStatus() {
        // Indexes the enum constants by the stored int: a new record holds 0 and so maps to the
        // first constant, and an ordinal outside the range of constants throws
        // ArrayIndexOutOfBoundsException. Reordering VisitStatusType changes what stored records
        // mean.
        return VisitStatusType.values()[getStatusOrdinal()];
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setServices(RealmList<Patient> patients) {
        this.patients = patients;
    }

    /**
     * Writes visitGuid, read by getVisitName; it is not the primary key.
     */
    public void setVisitName(String visitGuid) {
        this.visitGuid = visitGuid;
    }

    public void setScheduledDate(Date scheduledDate) {
        this.scheduledDate = scheduledDate;
    }

    public void setNextPlannedVisit(Note clinic) {
        this.clinic = clinic;
    }

    public void setCoWorker(Credential station) {
        this.station = station;
    }

    public void setPerson(Person unit) {
        this.unit = unit;
    }

    /**
     * Writes cancelled, read back by isPersonInactive.
     */
    public void setPersonInactive(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public Person getPerson() {
        return unit;
    }

    public void setStatusOrdinal(int visitStatusOrdinal) {
        this.statusOrdinal = visitStatusOrdinal;
    }

    /**
     * Writes patientGuid, read back by getDescription.
     */
    public void setDescription(String patientGuid) {
        this.patientGuid = patientGuid;
    }

    public String getVisitName() {
        return visitGuid;
    }

    public void setVisitGuid(String notes) {
        this.notes = notes;
    }

    public String getDescription() {
        return patientGuid;
    }

    /**
     * Writes reason, read back by getNotes.
     */
    public void setNotes(String reason) {
        this.reason = reason;
    }

    public Date getScheduledDate() {
        return scheduledDate;
    }

    /**
     * Writes room, read back by getTravelMode.
     */
    public void setTravelMode(String room) {
        this.room = room;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Writes comment, read back by getDepartment.
     */
    public void setDepartment(String comment) {
        this.comment = comment;
    }

    public String getVisitGuid() {
        return notes;
    }

    public String getNotes() {
        return reason;
    }

    public String getTravelMode() {
        return room;
    }

    public Credential getCoWorker() {
        return station;
    }

    public Note getNextPlannedVisit() {
        return clinic;
    }

    public RealmList<Patient> getServices() {
        return patients;
    }

    public String getDepartment() {
        return comment;
    }

    public boolean isPersonInactive() {
        return cancelled;
    }

    public int getStatusOrdinal() {
        return statusOrdinal;
    }
}

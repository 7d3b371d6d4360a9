package se.dravavia.tesapp.data.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

import java.util.Date;

import se.dravavia.tesapp.tesrest.model.actiondata.gethistory.VisitStatusType;

/**
 * Realm model; the status is kept as an enum ordinal because Realm stores ints, and other fields
 * are reached through the single-letter accessors.
 */
public class VisitRecord extends RealmObject {

    @RealmField("person")
    private Person unit;

    private String visitGuid;

    private String patientGuid;

    @RealmField("StartDateTime")
    private Date scheduledDate;

    private int duration;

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

    /**
     * An ordinal outside the VisitStatusType range throws ArrayIndexOutOfBoundsException; the
     * default of 0 maps to the first constant.
     */
    public final VisitStatusType getVisitStatus() {
        return VisitStatusType.values()[p()];
    }

    public void a(int duration) {
        this.duration = duration;
    }

    /**
     * Replaces the whole list reference instead of merging entries into it.
     */
    public void a(RealmList patients) {
        this.patients = patients;
    }

    public void a(String visitGuid) {
        this.visitGuid = visitGuid;
    }

    public void a(Date scheduledDate) {
        this.scheduledDate = scheduledDate;
    }

    public void a(Note clinic) {
        this.clinic = clinic;
    }

    public void a(Credential station) {
        this.station = station;
    }

    public void a(Person unit) {
        this.unit = unit;
    }

    public void a(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public Person b() {
        return unit;
    }

    /**
     * Stores a raw ordinal, so reordering VisitStatusType constants changes the meaning of every
     * stored value.
     */
    public void b(int visitStatusOrdinal) {
        this.statusOrdinal = visitStatusOrdinal;
    }

    public void b(String patientGuid) {
        this.patientGuid = patientGuid;
    }

    public String c() {
        return visitGuid;
    }

    public void c(String notes) {
        this.notes = notes;
    }

    public String d() {
        return patientGuid;
    }

    public void d(String reason) {
        this.reason = reason;
    }

    public Date e() {
        return scheduledDate;
    }

    public void e(String room) {
        this.room = room;
    }

    public int f() {
        return duration;
    }

    public void f(String comment) {
        this.comment = comment;
    }

    public String g() {
        return notes;
    }

    public String h() {
        return reason;
    }

    public String j() {
        return room;
    }

    public Credential k() {
        return station;
    }

    public Note l() {
        return clinic;
    }

    public RealmList<Patient> m() {
        return patients;
    }

    public String n() {
        return comment;
    }

    public boolean o() {
        return cancelled;
    }

    public int p() {
        return statusOrdinal;
    }
}

package se.dravavia.tesapp.data.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.cb;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

import se.dravavia.tesapp.tesrest.model.actiondata.gethistory.VisitStatusType;

/**
 * Realm model; the status is kept as an enum ordinal because Realm stores ints, and other fields
 * are reached through the single-letter accessors.
 */
public class VisitRecord extends RealmObject implements cb {

    private Person unit;

    private String visitGuid;

    private String patientGuid;

    private Date scheduledDate;

    private int duration;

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
        // Realm proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
    }

    /**
     * An ordinal outside the VisitStatusType range throws ArrayIndexOutOfBoundsException; the
     * default of 0 maps to the first constant.
     */
    public final VisitStatusType getVisitStatus() {
        return VisitStatusType.values()[p()];
    }

    @Override
    public void a(int duration) {
        this.duration = duration;
    }

    /**
     * Replaces the whole list reference instead of merging entries into it.
     */
    @Override
    public void a(RealmList patients) {
        this.patients = patients;
    }

    @Override
    public void a(String visitGuid) {
        this.visitGuid = visitGuid;
    }

    @Override
    public void a(Date scheduledDate) {
        this.scheduledDate = scheduledDate;
    }

    @Override
    public void a(Note clinic) {
        this.clinic = clinic;
    }

    @Override
    public void a(Credential station) {
        this.station = station;
    }

    @Override
    public void a(Person unit) {
        this.unit = unit;
    }

    @Override
    public void a(boolean cancelled) {
        this.cancelled = cancelled;
    }

    @Override
    public Person b() {
        return unit;
    }

    /**
     * Stores a raw ordinal, so reordering VisitStatusType constants changes the meaning of every
     * stored value.
     */
    @Override
    public void b(int visitStatusOrdinal) {
        this.statusOrdinal = visitStatusOrdinal;
    }

    @Override
    public void b(String patientGuid) {
        this.patientGuid = patientGuid;
    }

    @Override
    public String c() {
        return visitGuid;
    }

    @Override
    public void c(String notes) {
        this.notes = notes;
    }

    @Override
    public String d() {
        return patientGuid;
    }

    @Override
    public void d(String reason) {
        this.reason = reason;
    }

    @Override
    public Date e() {
        return scheduledDate;
    }

    @Override
    public void e(String room) {
        this.room = room;
    }

    @Override
    public int f() {
        return duration;
    }

    @Override
    public void f(String comment) {
        this.comment = comment;
    }

    @Override
    public String g() {
        return notes;
    }

    @Override
    public String h() {
        return reason;
    }

    @Override
    public String j() {
        return room;
    }

    @Override
    public Credential k() {
        return station;
    }

    @Override
    public Note l() {
        return clinic;
    }

    @Override
    public RealmList m() {
        return patients;
    }

    @Override
    public String n() {
        return comment;
    }

    @Override
    public boolean o() {
        return cancelled;
    }

    @Override
    public int p() {
        return statusOrdinal;
    }
}

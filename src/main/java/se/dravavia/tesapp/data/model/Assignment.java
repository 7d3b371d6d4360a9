/*
 * Realm model of one service action, created either empty by Realm or seeded from an Appointment
 * or a Patient through one shared private constructor. Accessor names often differ from the field
 * names and Realm column names they write, so setters and getters are paired here by the field
 * they share. MarkVisitHandledTransaction finds these objects by the "Done" column and clears it.
 */
package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;
import io.realm.annotations.RealmField;

/**
 * Realm model of an action of a visit.
 */
public class Assignment extends RealmObject {
    private String id;
    /**
     * Written by setServiceTypeId and read by getServiceTypeId; stored under column "ServiceID".
     */
    @RealmField("ServiceID")
    private String name;
    private String code;
    /**
     * The done flag, written by setDone and read by isDone; queries must use the column name
     * "Done".
     */
    @RealmField("Done")
    private boolean active;
    private boolean locked;
    private boolean archived;
    private String note;
    private int priority;
    private int order;
    /**
     * Written by setCountless and read back by isTimeBased, so an assignment seeded with a count
     * of 0 reports isTimeBased true.
     */
    private boolean synced;
    private String token;
    private boolean deleted;

    /**
     * No-argument constructor for Realm; it leaves every field at its default.
     */
    @SuppressWarnings("unused")
    public Assignment() {
    }

    /**
     * The id is the service type id.
     */
    private Assignment(String id, String name, boolean autoJournal, int clockCount) {
        setServiceTypeId(id);
        setName(name);
        setAutoJournal(autoJournal);
        // New assignments always start done.
        setDone(true);
        setCount(clockCount);
        // Must run after setCount(clockCount), since it reads the count back; for example, a
        // clockCount of 0 gives countless true and a clockCount of 3 gives countless false.
        setCountless(getCount() == 0);
    }

    public Assignment(Appointment appointment) {
        // Maps the appointment id to service type id, its title to name, and its autojournal flag
        // and item count across unchanged.
        this(appointment.getId(), appointment.getTitle(), appointment.isAutojournal(), appointment.getItemCount());
        // The appointment's default time becomes this assignment's time.
        setTime(appointment.getDefaultTime());
    }

    public Assignment(Patient patient) {
        // Uses the patient's service id and service name as this assignment's service type id and
        // name.
        this(patient.getServiceId(), patient.getServiceName(), patient.isAutoJournal(), patient.getItemCount());
        // Assignments built from a patient always start planned.
        setPlanned(true);
    }

    public void setTime(int defaultTime) {
        this.priority = defaultTime;
    }

    public void setActionId(String id) {
        this.id = id;
    }

    public void setDone(boolean active) {
        this.active = active;
    }

    public String getActionId() {
        return id;
    }

    public void setCount(int itemCount) {
        this.order = itemCount;
    }

    public void setServiceTypeId(String name) {
        this.name = name;
    }

    public void setPlanned(boolean locked) {
        this.locked = locked;
    }

    public String getServiceTypeId() {
        return name;
    }

    /**
     * Writes code, which getName reads.
     */
    public void setName(String text) {
        this.code = text;
    }

    public void setAutoJournal(boolean archived) {
        this.archived = archived;
    }

    public String getName() {
        return code;
    }

    public void setExceptionId(String subType) {
        this.note = subType;
    }

    public void setCountless(boolean synced) {
        this.synced = synced;
    }

    /**
     * Writes token, read back by getExceptionMessage.
     */
    public void setExceptionMessage(String token) {
        this.token = token;
    }

    public void setManual(boolean deleted) {
        this.deleted = deleted;
    }

    public boolean isDone() {
        return active;
    }

    public boolean isPlanned() {
        return locked;
    }

    public boolean isAutoJournal() {
        return archived;
    }

    public String getExceptionId() {
        return note;
    }

    public int getTime() {
        return priority;
    }

    public int getCount() {
        return order;
    }

    public boolean isTimeBased() {
        return synced;
    }

    public String getExceptionMessage() {
        return token;
    }

    public boolean isManual() {
        return deleted;
    }
}

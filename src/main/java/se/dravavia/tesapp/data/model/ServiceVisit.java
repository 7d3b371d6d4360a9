/*
 * Realm record of a service visit, keyed by the string in column ID. The no-argument constructor
 * gives a random UUID key. The second constructor copies a Visit field by field, often into fields
 * with other names, so its mapping shows what each getter returns.
 */
package se.dravavia.tesapp.data.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

import java.util.Date;
import java.util.UUID;

/**
 * Persistence class stored through Realm.
 */
public class ServiceVisit extends RealmObject {
    /**
     * Filled from Visit.getStartTime by the copying constructor.
     */
    private Date createdDate;
    /**
     * As the primary key, a record built from a Visit takes the visit's id, so two visits with the
     * same id cannot both be stored.
     */
    @PrimaryKey
    @RealmField("ID")
    private String uuid;
    private RealmList<Person> persons;
    private String title;
    private Date endDate;
    private RealmList<Assignment> tasks;
    private boolean done;
    private String note;
    /**
     * A linked VisitRecord, taken from Visit.getScheduleVisit.
     */
    private VisitRecord status;
    private boolean hasNotice;
    private boolean hasWarning;
    private boolean urgent;
    private String location;
    private String comment;
    private String reference;
    private String contactName;
    /**
     * The copying constructor fills this with the ordinal of the visit status, for example 1 for
     * the enum's second constant.
     */
    private int priority;
    private boolean approved;
    private boolean completed;

    public ServiceVisit() {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Does not call this(), so no random UUID is made and the key comes from visit.getId(). A null
     * visit throws NullPointerException at the first call.
     */
    public ServiceVisit(Visit visit) {
        setCreatedDate(visit.getStartTime());
        setUuid(visit.getId());
        // The persons and actions lists are passed on as the Visit returns them.
        setPersons(visit.getPersons());
        setTitle(visit.getName());
        setEndDate(visit.getEndTime());
        setTasks(visit.getActions());
        setDone(visit.isDone());
        // From here on the names differ: note takes the exception id, status takes the schedule
        // visit, hasNotice takes the group-visit flag, hasWarning takes the planned flag, urgent
        // takes the time-changed flag, location takes the exception text and comment takes the
        // department id.
        setNote(visit.getExceptionId());
        setStatus(visit.getScheduleVisit());
        setHasNotice(visit.isGroupVisit());
        setHasWarning(visit.isPlanned());
        setUrgent(visit.isTimeChanged());
        setLocation(visit.getExceptionText());
        setComment(visit.getDepartmentId());
        // reference takes the start verification, and contactName takes the end verification.
        setReference(visit.getStartVerification());
        setContactName(visit.getEndVerification());
        // A null visit status throws NullPointerException here and leaves approved and completed
        // unset. Reordering that enum's constants changes the stored number; for example, the
        // third constant gives 2.
        setPriority(visit.getVisitStatus().ordinal());
        setApproved(visit.isApproved());
        // completed takes the visit's locked flag.
        setCompleted(visit.isLocked());
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setPersons(RealmList<Person> persons) {
        this.persons = persons;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public void setStatus(VisitRecord status) {
        this.status = status;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setTasks(RealmList<Assignment> tasks) {
        this.tasks = tasks;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setHasNotice(boolean hasNotice) {
        this.hasNotice = hasNotice;
    }

    public String getUuid() {
        return uuid;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setHasWarning(boolean hasWarning) {
        this.hasWarning = hasWarning;
    }

    public RealmList<Person> getPersons() {
        return persons;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setUrgent(boolean urgent) {
        this.urgent = urgent;
    }

    public String getTitle() {
        return title;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setApproved(boolean approved) {
        this.approved = approved;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public RealmList<Assignment> getTasks() {
        return tasks;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public boolean isDone() {
        return done;
    }

    public String getNote() {
        return note;
    }

    public VisitRecord getStatus() {
        return status;
    }

    public boolean hasNotice() {
        return hasNotice;
    }

    public boolean hasWarning() {
        return hasWarning;
    }

    public boolean isUrgent() {
        return urgent;
    }

    public String getLocation() {
        return location;
    }

    public String getComment() {
        return comment;
    }

    public String getReference() {
        return reference;
    }

    public String getContactName() {
        return contactName;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isApproved() {
        return approved;
    }

    public boolean isCompleted() {
        return completed;
    }
}

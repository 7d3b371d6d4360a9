package se.dravavia.tesapp.data.model;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Date;
import java.util.UUID;

/**
 * Persistence class stored through Realm. Each accessor overrides the matching method of its Realm
 * proxy interface, so a rename on either side has to be made on both.
 */
public class ServiceVisit extends RealmObject implements io.realm.ServiceVisitRealmProxyInterface {
    private Date createdDate;
    private String uuid;
    private RealmList<Person> persons;
    private String title;
    private Date endDate;
    private RealmList<Assignment> tasks;
    private boolean done;
    private String note;
    private VisitRecord status;
    private boolean hasNotice;
    private boolean hasWarning;
    private boolean urgent;
    private String location;
    private String comment;
    private String reference;
    private String contactName;
    private int priority;
    private boolean approved;
    private boolean completed;

    /**
     * Every visit made this way gets a fresh random UUID string, so no two locally created visits
     * share a uuid.
     */
    public ServiceVisit() {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Copies a Visit field by field. The persons and tasks lists are shared by reference, not
     * duplicated, so editing them through either object changes what the other sees.
     */
    public ServiceVisit(Visit visit) {
        setCreatedDate(visit.getCreatedDate());
        setUuid(visit.getUuid());
        setPersons(visit.getPersons());
        setTitle(visit.getTitle());
        setEndDate(visit.getEndDate());
        setTasks(visit.getTasks());
        setDone(visit.isDone());
        setNote(visit.getNote());
        setStatus(visit.getStatus());
        setHasNotice(visit.hasNotice());
        setHasWarning(visit.hasWarning());
        setUrgent(visit.isUrgent());
        setLocation(visit.getLocation());
        setComment(visit.getComment());
        setReference(visit.getReference());
        setContactName(visit.getContactName());
        // Priority is the ordinal of the visit status, not a separate priority value. Reordering
        // the status enum's constants changes the priority stored for every visit built after
        // that.
        setPriority(visit.getVisitStatus().ordinal());
        setApproved(visit.isApproved());
        setCompleted(visit.isCompleted());
    }

    @Override
    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public void setPersons(RealmList persons) {
        this.persons = persons;
    }

    @Override
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    @Override
    public void setStatus(VisitRecord status) {
        this.status = status;
    }

    @Override
    public void setDone(boolean done) {
        this.done = done;
    }

    @Override
    public Date getCreatedDate() {
        return createdDate;
    }

    @Override
    public void setTasks(RealmList tasks) {
        this.tasks = tasks;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    @Override
    public void setHasNotice(boolean hasNotice) {
        this.hasNotice = hasNotice;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public void setNote(String note) {
        this.note = note;
    }

    @Override
    public void setHasWarning(boolean hasWarning) {
        this.hasWarning = hasWarning;
    }

    @Override
    public RealmList getPersons() {
        return persons;
    }

    @Override
    public void setLocation(String location) {
        this.location = location;
    }

    @Override
    public void setUrgent(boolean urgent) {
        this.urgent = urgent;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setComment(String comment) {
        this.comment = comment;
    }

    @Override
    public void setApproved(boolean approved) {
        this.approved = approved;
    }

    @Override
    public Date getEndDate() {
        return endDate;
    }

    @Override
    public void setReference(String reference) {
        this.reference = reference;
    }

    @Override
    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    @Override
    public RealmList getTasks() {
        return tasks;
    }

    @Override
    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    @Override
    public boolean isDone() {
        return done;
    }

    @Override
    public String getNote() {
        return note;
    }

    @Override
    public VisitRecord getStatus() {
        return status;
    }

    @Override
    public boolean hasNotice() {
        return hasNotice;
    }

    @Override
    public boolean hasWarning() {
        return hasWarning;
    }

    @Override
    public boolean isUrgent() {
        return urgent;
    }

    @Override
    public String getLocation() {
        return location;
    }

    @Override
    public String getComment() {
        return comment;
    }

    @Override
    public String getReference() {
        return reference;
    }

    @Override
    public String getContactName() {
        return contactName;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public boolean isApproved() {
        return approved;
    }

    @Override
    public boolean isCompleted() {
        return completed;
    }
}

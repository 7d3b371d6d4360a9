/*
 * Represents a visit as a Realm object keyed by a string id. It can be built empty with a random
 * UUID, from a given id, from a ServiceVisit or from a VisitRecord. The status is saved as the
 * ordinal of a VisitStatusType and read back by indexing values(), so the order of the enum's
 * constants defines the stored codes. Many accessors map to fields with unrelated names, and some
 * fields use different column names, so each field's accessor pair has to be read from its getter
 * and setter.
 */
package se.dravavia.tesapp.data.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

import java.util.Date;
import java.util.UUID;

import se.dravavia.tesapp.tesrest.model.actiondata.gethistory.VisitStatusType;

public class Visit extends RealmObject {

    @PrimaryKey
    @RealmField("ID")
    private String id;

    /**
     * The persons list, stored as column Persons and read through getPersons and getPerson.
     */
    @RealmField("Persons")
    private RealmList<Person> tasks;

    private String visitCode;

    @RealmField("StartDate")
    private Date startTime;

    private String note;

    private Date endTime;

    private VisitRecord contact;

    /**
     * Ordinal of a VisitStatusType. It defaults to 0, which maps to the enum's first constant.
     */
    @RealmField("status")
    private int statusCode;

    @RealmField("Done")
    private boolean done;

    /**
     * Read by isGroupVisit and written by setGrouped.
     */
    private boolean cancelled;

    /**
     * Stored as column attested; read by isLocked and written by setLocked.
     */
    @RealmField("attested")
    private boolean skipped;

    /**
     * Stored as column approved and exposed through isApproved and setApproved.
     */
    @RealmField("approved")
    private boolean partial;

    private String reasonId;

    private String reasonName;

    private String color;

    private boolean confirmed;

    /**
     * Stored as column isPlanned and read by isPlanned; visits built from a VisitRecord set it to
     * true.
     */
    @RealmField("isPlanned")
    private boolean urgent;

    private RealmList<Assignment> events;

    private String signature;

    public Visit(String id) {
        this.id = id;
    }

    public Visit() {
        id = UUID.randomUUID().toString();
    }

    /**
     * Copies each dto value into a field, several of them under other names. hasNotice fills
     * cancelled, hasWarning fills urgent and isUrgent fills confirmed. getLocation and getComment
     * fill reasonId and reasonName. getReference fills color, getContactName fills signature and
     * getStatus supplies the VisitRecord. The lists are assigned as the dto returns them.
     */
    public Visit(ServiceVisit serviceVisitDto) {
        startTime = serviceVisitDto.getCreatedDate();
        id = serviceVisitDto.getUuid();
        tasks = serviceVisitDto.getPersons();
        visitCode = serviceVisitDto.getTitle();
        endTime = serviceVisitDto.getEndDate();
        events = serviceVisitDto.getTasks();
        done = serviceVisitDto.isDone();
        note = serviceVisitDto.getNote();
        contact = serviceVisitDto.getStatus();
        cancelled = serviceVisitDto.hasNotice();
        urgent = serviceVisitDto.hasWarning();
        confirmed = serviceVisitDto.isUrgent();
        reasonId = serviceVisitDto.getLocation();
        reasonName = serviceVisitDto.getComment();
        color = serviceVisitDto.getReference();
        signature = serviceVisitDto.getContactName();
        // Indexing values() keeps the priority as the code, but throws
        // ArrayIndexOutOfBoundsException when it is negative or not below the number of constants.
        // For example, priority 2 gives values()[2], whose ordinal is 2.
        statusCode = VisitStatusType.values()[serviceVisitDto.getPriority()].ordinal();
        partial = serviceVisitDto.isApproved();
        skipped = serviceVisitDto.isCompleted();
    }

    /**
     * Builds a planned visit from a record. The id comes from the record; the start and end times
     * stay null until the visit is started and finished.
     */
    public Visit(VisitRecord contact) {
        // Uses the record's visit GUID as the key; a null record throws NullPointerException here.
        this(contact.getVisitGuid());
        tasks = new RealmList<>();
        tasks.add(contact.getPerson());
        this.contact = contact;
        urgent = true;
    }

    public final boolean hasEndTime() { return endTime != null; }

    public final boolean hasStartTime() {
        return startTime != null;
    }

    /**
     * The no-argument and id constructors leave the list null, so this throws NullPointerException
     * until setPersons is called. An empty list makes RealmList.first throw
     * IndexOutOfBoundsException.
     */
    public final Person getPerson() {
        return tasks.first();
    }

    /**
     * Throws ArrayIndexOutOfBoundsException when setStatusCode stored a value outside the enum's
     * range.
     */
    public final VisitStatusType getVisitStatus() {
        return VisitStatusType.values()[this.statusCode];
    }

    /**
     * Stores only the ordinal, so reordering VisitStatusType changes the meaning of codes already
     * saved.
     */
    public final void setVisitStatus(VisitStatusType status) {
        this.statusCode = status.ordinal();
    }

    /**
     * Accepts any int without checks; the value is only validated when getVisitStatus reads it.
     */
    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setPersons(RealmList<Person> tasks) {
        this.tasks = tasks;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setScheduleVisit(VisitRecord contact) {
        this.contact = contact;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setActions(RealmList<Assignment> events) {
        this.events = events;
    }

    public void setName(String visitCode) {
        this.visitCode = visitCode;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setGrouped(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public String getId() {
        return id;
    }

    public void setExceptionId(String note) {
        this.note = note;
    }

    public void setPlanned(boolean urgent) {
        this.urgent = urgent;
    }

    public RealmList<Person> getPersons() {
        return tasks;
    }

    public void setExceptionText(String reasonId) {
        this.reasonId = reasonId;
    }

    public void setTimeChanged(boolean confirmed) {
        this.confirmed = confirmed;
    }

    public String getName() {
        return visitCode;
    }

    public void setDepartmentId(String reasonName) {
        this.reasonName = reasonName;
    }

    public void setApproved(boolean partial) {
        this.partial = partial;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setStartVerification(String color) {
        this.color = color;
    }

    public void setLocked(boolean skipped) {
        this.skipped = skipped;
    }

    public RealmList<Assignment> getActions() {
        return this.events;
    }

    public void setEndVerification(String signature) {
        this.signature = signature;
    }

    public boolean isDone() {
        return done;
    }

    public String getExceptionId() {
        return note;
    }

    public VisitRecord getScheduleVisit() {
        return contact;
    }

    public boolean isGroupVisit() {
        return cancelled;
    }

    public boolean isPlanned() {
        return urgent;
    }

    public boolean isTimeChanged() {
        return confirmed;
    }

    public String getExceptionText() {
        return reasonId;
    }

    public String getDepartmentId() {
        return reasonName;
    }

    public String getStartVerification() {
        return color;
    }

    public String getEndVerification() {
        return this.signature;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isApproved() {
        return partial;
    }

    public boolean isLocked() {
        return skipped;
    }

}

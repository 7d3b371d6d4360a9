/*
 * Realm record of one lock action: the lock's description, the person, event and result codes, the
 * lock's own result code, a failure code and a time. Both constructors assign a random UUID as id.
 * The class declares no primary key, so the id is not enforced as unique.
 */
package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;
import io.realm.annotations.RealmField;

import java.util.Date;
import java.util.UUID;

import se.dravavia.tesapp.managers.lock.LockError;

public class Delivery extends RealmObject {
    private String uuid;
    private String reference;
    private Person person;
    private short startHour;
    private short endHour;
    private short slot;
    private int status;
    /**
     * createdAt is the field that setDate and getDate use, and it is stored under column Date.
     */
    @RealmField("Date")
    private Date createdAt;

    public Delivery() {
        setId(UUID.randomUUID().toString());
    }

    /**
     * Calls this() first so the record already has a random id before the other fields are set. It
     * stamps the current time and copies the lock's description.
     */
    public Delivery(Lock lock, Person person, short event, short result, LockError lockError, Short lockResultCode) {
        this();

        setDate(new Date());
        // A null lock throws NullPointerException here, before the person or any code is set.
        setLockDesc(lock.getDescription());
        setPerson(person);
        setEvent(event);
        setResult(result);
        // A null lockResultCode is stored as 0, so a missing code and a real code 0 read back the
        // same.
        setLockResultCode(lockResultCode == null ? (short) 0 : lockResultCode);

        // Without a LockError, the fail code keeps the int default 0, which is also the ordinal of
        // LockError's first constant. An error that is the third constant stores 2.
        if (lockError != null) {
            setLockActionFailCode(lockError.ordinal());
        }
    }

    public void setLockActionFailCode(int lockActionFailCode) {
        this.status = lockActionFailCode;
    }

    public void setId(String id) {
        this.uuid = id;
    }

    public void setDate(Date date) {
        this.createdAt = date;
    }

    public void setPerson(Person person) {
        this.person = person;
    }

    public void setEvent(short event) {
        this.startHour = event;
    }

    public String getId() {
        return uuid;
    }

    public void setLockDesc(String lockDesc) {
        this.reference = lockDesc;
    }

    public void setResult(short result) {
        this.endHour = result;
    }

    public String getLockDesc() {
        return reference;
    }

    public void setLockResultCode(short lockResultCode) {
        this.slot = lockResultCode;
    }

    public Person getPerson() {
        return person;
    }

    public short getEvent() {
        return startHour;
    }

    public short getResult() {
        return endHour;
    }

    public short getLockResultCode() {
        return slot;
    }

    public int getLockActionFailCode() {
        return status;
    }

    public Date getDate() {
        return createdAt;
    }
}

/*
 * Realm model keyed by a random guid; Assignment(Patient) reads it through getServiceId,
 * getServiceName, isAutoJournal and getItemCount. Each of these accessors reads a field of a
 * different name, as paired at the setters.
 */
package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class Patient extends RealmObject {

    @PrimaryKey
    private String guid;

    private String firstName;

    private String lastName;

    private String personalNumber;

    private String phone;

    private boolean deceased;

    private int age;

    @SuppressWarnings("unused")
    public Patient() {
        // Callers can overwrite the random guid through setId(String).
        setId(UUID.randomUUID().toString());
    }

    /**
     * Writes age, read back by getItemCount.
     */
    public void setItemCount(int itemCount) {
        this.age = itemCount;
    }

    public void setId(String id) {
        this.guid = id;
    }

    /**
     * Writes deceased, read back by isAutoJournal.
     */
    public void setAutoJournal(boolean autoJournal) {
        this.deceased = autoJournal;
    }

    public String getId() {
        return guid;
    }

    /**
     * Writes firstName; setSubType likewise writes lastName.
     */
    public void setType(String type) {
        this.firstName = type;
    }

    public String getType() {
        return firstName;
    }

    public void setSubType(String subType) {
        this.lastName = subType;
    }

    public String getSubType() {
        return lastName;
    }

    /**
     * Writes personalNumber, read by getServiceId; Assignment(Patient) uses it as the service type
     * id.
     */
    public void setServiceId(String serviceID) {
        this.personalNumber = serviceID;
    }

    public String getServiceId() {
        return personalNumber;
    }

    /**
     * Writes phone, read back by getServiceName.
     */
    public void setServiceName(String serviceName) {
        this.phone = serviceName;
    }

    public String getServiceName() {
        return phone;
    }

    public boolean isAutoJournal() {
        return deceased;
    }

    public int getItemCount() {
        return age;
    }
}

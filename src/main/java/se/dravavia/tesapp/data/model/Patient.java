package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

/**
 * Realm model for a patient; every new instance gets its own random guid.
 */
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
        // Callers can overwrite the random guid through a(String).
        a(UUID.randomUUID().toString());
    }

    /**
     * Sets the age field, whatever the parameter is named.
     */
    public void a(int itemCount) {
        this.age = itemCount;
    }

    public void a(String id) {
        this.guid = id;
    }

    /**
     * Sets the deceased field.
     */
    public void a(boolean autoJournal) {
        this.deceased = autoJournal;
    }

    public String b() {
        return guid;
    }

    public void b(String type) {
        this.firstName = type;
    }

    public String c() {
        return firstName;
    }

    public void c(String subType) {
        this.lastName = subType;
    }

    public String d() {
        return lastName;
    }

    public void d(String serviceID) {
        this.personalNumber = serviceID;
    }

    public String e() {
        return personalNumber;
    }

    public void e(String serviceName) {
        this.phone = serviceName;
    }

    public String f() {
        return phone;
    }

    public boolean g() {
        return deceased;
    }

    public int h() {
        return age;
    }
}

package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;
import io.realm.cd;
import io.realm.internal.RealmObjectProxy;

import java.util.UUID;

/**
 * Realm model for a patient; every new instance gets its own random guid.
 */
public class Patient extends RealmObject implements cd {

    private String guid;

    private String firstName;

    private String lastName;

    private String personalNumber;

    private String phone;

    private boolean deceased;

    private int age;

    @SuppressWarnings("unused")
    public Patient() {
        // Realm proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
        // The random guid is set after the proxy call, so managed instances get a guid too;
        // callers can overwrite it through a(String).
        a(UUID.randomUUID().toString());
    }

    /**
     * Sets the age field, whatever the parameter is named.
     */
    @Override
    public void a(int itemCount) {
        this.age = itemCount;
    }

    @Override
    public void a(String id) {
        this.guid = id;
    }

    /**
     * Sets the deceased field.
     */
    @Override
    public void a(boolean autoJournal) {
        this.deceased = autoJournal;
    }

    @Override
    public String b() {
        return guid;
    }

    @Override
    public void b(String type) {
        this.firstName = type;
    }

    @Override
    public String c() {
        return firstName;
    }

    @Override
    public void c(String subType) {
        this.lastName = subType;
    }

    @Override
    public String d() {
        return lastName;
    }

    @Override
    public void d(String serviceID) {
        this.personalNumber = serviceID;
    }

    @Override
    public String e() {
        return personalNumber;
    }

    @Override
    public void e(String serviceName) {
        this.phone = serviceName;
    }

    @Override
    public String f() {
        return phone;
    }

    @Override
    public boolean g() {
        return deceased;
    }

    @Override
    public int h() {
        return age;
    }
}

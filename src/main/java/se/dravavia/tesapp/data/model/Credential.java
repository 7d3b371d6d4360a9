/*
 * Stores a Realm record keyed by a random UUID. The personnel, phone and date-time strings are
 * held in value, label and name, and the main-visit flag is held in verified.
 */
package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class Credential extends RealmObject {

    @PrimaryKey
    private String uuid;

    private String value;

    private String label;

    private String name;

    private boolean verified;

    /**
     * Each new instance gets its own random key until setId replaces it.
     */
    public Credential() {
        uuid = UUID.randomUUID().toString();
    }




    public void setId(String id) {
        this.uuid = id;
    }

    public void setMainVisit(boolean mainVisit) {
        this.verified = mainVisit;
    }

    public String getId() {
        return this.uuid;
    }

    public void setDateTime(String dateTime) {
        this.name = dateTime;
    }

    public String getDateTime() {
        return this.name;
    }

    public void setPersonnel(String personnel) {
        this.value = personnel;
    }

    public String getPersonnel() {
        return this.value;
    }

    public void setPhone(String phone) {
        this.label = phone;
    }

    public String getPhone() {
        return this.label;
    }

    public boolean isMainVisit() {
        return this.verified;
    }
}

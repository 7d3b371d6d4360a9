package se.dravavia.tesapp.data.model;

import io.realm.CoWorkerInfoAccessors;
import io.realm.RealmObject;

import java.util.UUID;

/**
 * Coworker info with renamed fields. The id is in uuid, the personnel in value, the phone in
 * label, the date time in name and the main-visit flag in verified.
 */
public class Credential extends RealmObject implements CoWorkerInfoAccessors {

    private String uuid;

    private String value;

    private String label;

    private String name;

    private boolean verified;

    /**
     * Each instance gets a random id, which setId may later overwrite.
     */
    public Credential() {
        uuid = UUID.randomUUID().toString();
    }




    @Override
    public void setId(String id) {
        this.uuid = id;
    }

    @Override
    public void setMainVisit(boolean mainVisit) {
        this.verified = mainVisit;
    }

    @Override
    public String getId() {
        return this.uuid;
    }

    /**
     * The date time is kept as plain text and is never parsed.
     */
    @Override
    public void setDateTime(String dateTime) {
        this.name = dateTime;
    }

    @Override
    public String getDateTime() {
        return this.name;
    }

    @Override
    public void setPersonnel(String personnel) {
        this.value = personnel;
    }

    @Override
    public String getPersonnel() {
        return this.value;
    }

    @Override
    public void setPhone(String phone) {
        this.label = phone;
    }

    @Override
    public String getPhone() {
        return this.label;
    }

    @Override
    public boolean isMainVisit() {
        return this.verified;
    }
}

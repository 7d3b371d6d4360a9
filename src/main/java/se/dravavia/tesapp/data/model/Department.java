/*
 * Realm model of a department, keyed by a guid that the constructor fills with a random UUID. It
 * holds a personnel id, a name, a code, a flag and two lists of Task features, and its Java field
 * names differ from both its accessor names and its column names.
 */
package se.dravavia.tesapp.data.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

import java.util.UUID;

public class Department extends RealmObject {

    /**
     * Stored under column "personnelId"; set and read through setPersonnelId and getPersonnelId.
     */
    @RealmField("personnelId")
    private String id;

    /**
     * Stored under column "identifier"; set and read through setName and getName.
     */
    @RealmField("identifier")
    private String name;

    private boolean active;

    private String code;

    private RealmList<Task> tasks;
    /**
     * Holds the same Task type as tasks; setFeatures() writes tasks and setDisabledFeatures() writes steps.
     */
    private RealmList<Task> steps;
    @PrimaryKey
    private String guid;

    @SuppressWarnings("unused")
    public Department() {
        // A fresh random id per instance keeps primary keys distinct for new objects; setRealmName
        // can replace it.
        setRealmName(UUID.randomUUID().toString());
    }

    public void setFeatures(RealmList<Task> items) {
        this.tasks = items;
    }

    public void setPersonnelId(String id) {
        this.id = id;
    }

    /**
     * Writes active, which isAlarmVolumeMuted reads back.
     */
    public void setAlarmVolumeMuted(boolean enabled) {
        this.active = enabled;
    }

    public String getPersonnelId() {
        return id;
    }

    public void setDisabledFeatures(RealmList<Task> subItems) {
        this.steps = subItems;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setCode(String text) {
        this.code = text;
    }

    public void setRealmName(String type) {
        this.guid = type;
    }

    public boolean isAlarmVolumeMuted() {
        return active;
    }

    public String getCode() {
        return code;
    }

    public RealmList<Task> getFeatures() {
        return tasks;
    }

    public RealmList<Task> getDisabledFeatures() {
        return steps;
    }

    public String getRealmName() {
        return guid;
    }
}

/*
 * Stores a Realm record keyed by a personnel code, held in code and stored as column
 * PersonnelCode. It also holds a name, description, location, a due date and an integer position.
 */
package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

import java.util.Date;

public class Task2 extends RealmObject {

    @PrimaryKey
    @RealmField("PersonnelCode")
    private String code;
    private String name;
    private String description;
    private String location;
    /**
     * The due date is written under the column PresenceTime, so any query that uses column names
     * must use that one.
     */
    @RealmField("PresenceTime")
    private Date dueDate;
    private int position;

    /**
     * Leaves the key null and the position at 0 until the setters run.
     */
    public Task2() {
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    public String getCode() {
        return this.code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocation() {
        return this.location;
    }

    public Date getDueDate() {
        return this.dueDate;
    }

    public int getPosition() {
        return this.position;
    }

}

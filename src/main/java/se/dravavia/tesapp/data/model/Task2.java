package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;
import io.realm.Task2Accessors;

import java.util.Date;

/**
 * Plain holder whose field names match the accessors.
 */
public class Task2 extends RealmObject implements Task2Accessors {

    private String code;
    private String name;
    private String description;
    private String location;
    private Date dueDate;
    /**
     * Defaults to 0 and takes any int; nothing enforces uniqueness or order among siblings.
     */
    private int position;

    public Task2() {
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * May be null.
     */
    @Override
    public void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public void setLocation(String location) {
        this.location = location;
    }

    @Override
    public String getLocation() {
        return this.location;
    }

    @Override
    public Date getDueDate() {
        return this.dueDate;
    }

    @Override
    public int getPosition() {
        return this.position;
    }

}

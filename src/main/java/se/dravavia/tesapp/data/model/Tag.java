/*
 * Stores one string through setAppointmentId and getAppointmentId; the one-argument constructor
 * sets it at creation, and Realm uses the no-argument one.
 */
package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;

/**
 * Realm model holding a single name.
 */
public class Tag extends RealmObject {

    private String name;

    @SuppressWarnings("unused")
    public Tag() {
    }

    public Tag(String id) {
        setAppointmentId(id);
    }

    public void setAppointmentId(String id) {
        this.name = id;
    }

    public String getAppointmentId() {
        return name;
    }
}

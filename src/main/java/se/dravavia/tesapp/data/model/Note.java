/*
 * Realm record of a dated text entry whose constructor gives it a random UUID as id. It declares
 * no primary key. setVisitName writes author, and setPersonnel writes text.
 */
package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;

import java.util.Date;
import java.util.UUID;

public class Note extends RealmObject {
    private String uuid;
    /**
     * createdAt stays null until setDateTime is called, because the constructor does not stamp a
     * time.
     */
    private Date createdAt;
    private String author;
    private String text;

    public Note() {
        setId(UUID.randomUUID().toString());
    }

    public void setId(String id) {
        this.uuid = id;
    }

    public void setDateTime(Date dateTime) {
        this.createdAt = dateTime;
    }

    public String getId() {
        return uuid;
    }

    public void setVisitName(String visitName) {
        this.author = visitName;
    }

    public Date getDateTime() {
        return createdAt;
    }

    public void setPersonnel(String personnel) {
        this.text = personnel;
    }

    public String getVisitName() {
        return author;
    }

    public String getPersonnel() {
        return text;
    }
}

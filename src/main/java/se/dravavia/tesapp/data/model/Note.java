package se.dravavia.tesapp.data.model;

import io.realm.NoteRealmProxyInterface;
import io.realm.RealmObject;

import java.util.Date;
import java.util.UUID;

/**
 * Note with an id generated when it is created. The accessors map onto other fields: visitName
 * goes into author and personnel into text.
 */
public class Note extends RealmObject implements NoteRealmProxyInterface {
    private String uuid;
    private Date createdAt;
    private String author;
    private String text;

    /**
     * Each new note gets a random UUID string. Calling setId later overwrites it.
     */
    public Note() {
        setId(UUID.randomUUID().toString());
    }

    @Override
    public void setId(String id) {
        this.uuid = id;
    }

    @Override
    public void setDateTime(Date dateTime) {
        this.createdAt = dateTime;
    }

    @Override
    public String getId() {
        return uuid;
    }

    @Override
    public void setVisitName(String visitName) {
        this.author = visitName;
    }

    @Override
    public Date getDateTime() {
        return createdAt;
    }

    @Override
    public void setPersonnel(String personnel) {
        this.text = personnel;
    }

    @Override
    public String getVisitName() {
        return author;
    }

    @Override
    public String getPersonnel() {
        return text;
    }
}

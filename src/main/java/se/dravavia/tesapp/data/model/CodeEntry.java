package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

/**
 * Simple Realm record made of four strings and an integer position. The class itself checks
 * nothing about the values.
 */
public class CodeEntry extends RealmObject {
    @PrimaryKey
    @RealmField("Version")
    private String code;
    private String label;
    private String note;
    private String owner;
    /**
     * No range is enforced, so a negative or duplicate position is stored as given.
     */
    private int position;

    public void setPosition(int position) {
        this.position = position;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNote() {
        return note;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getOwner() {
        return owner;
    }

    public int getPosition() {
        return position;
    }
}

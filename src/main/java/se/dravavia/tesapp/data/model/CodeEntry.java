package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;

/**
 * Simple Realm record made of four strings and an integer position. The class itself checks
 * nothing about the values.
 */
public class CodeEntry extends RealmObject implements io.realm.CodeEntryRealmProxyInterface {
    private String code;
    private String label;
    private String note;
    private String owner;
    /**
     * No range is enforced, so a negative or duplicate position is stored as given.
     */
    private int position;

    @Override
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public void setNote(String note) {
        this.note = note;
    }

    @Override
    public String getNote() {
        return note;
    }

    @Override
    public void setOwner(String owner) {
        this.owner = owner;
    }

    @Override
    public String getOwner() {
        return owner;
    }

    @Override
    public int getPosition() {
        return position;
    }
}

package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

/**
 * Realm record of a firmware version: the version, the two data lengths as text, the data and an
 * integer checksum. The class itself checks nothing about the values.
 */
public class CodeEntry extends RealmObject {
    @PrimaryKey
    @RealmField("Version")
    private String code;
    private String label;
    private String note;
    private String owner;
    /**
     * The checksum; no range is enforced, so any value is stored as given.
     */
    private int position;

    public void setChecksum(int position) {
        this.position = position;
    }

    public void setVersion(String code) {
        this.code = code;
    }

    public String getVersion() {
        return code;
    }

    public void setDataLength(String label) {
        this.label = label;
    }

    public String getDataLength() {
        return label;
    }

    public void setDecodedDataLength(String note) {
        this.note = note;
    }

    public String getDecodedDataLength() {
        return note;
    }

    public void setData(String owner) {
        this.owner = owner;
    }

    public String getData() {
        return owner;
    }

    public int getChecksum() {
        return position;
    }
}

/*
 * Realm record of four strings whose accessors touch fields with other names. setId and getId use
 * street, which is the primary key in column id. Text uses city, Type uses zip and Value uses
 * country.
 */
package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

public class Address extends RealmObject {
    /**
     * Because street is the primary key, two Address records in one Realm cannot share the value
     * passed to setId.
     */
    @PrimaryKey
    @RealmField("id")
    private String street;
    @RealmField("text")
    private String city;
    @RealmField("type")
    private String zip;
    private String country;

    public void setId(String id) {
        this.street = id;
    }

    public String getId() {
        return street;
    }

    public void setText(String text) {
        this.city = text;
    }

    public String getText() {
        return city;
    }

    public void setType(String type) {
        this.zip = type;
    }

    public String getType() {
        return zip;
    }

    public void setValue(String value) {
        this.country = value;
    }

    public String getValue() {
        return country;
    }
}

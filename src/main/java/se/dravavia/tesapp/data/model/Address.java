package se.dravavia.tesapp.data.model;

import io.realm.AddressRealmProxyInterface;
import io.realm.RealmObject;

/**
 * The generic accessors map onto address fields: id is street, text is city, type is zip and value
 * is country. Use them in that pairing.
 */
public class Address extends RealmObject implements AddressRealmProxyInterface {
    private String street;
    private String city;
    private String zip;
    private String country;

    @Override
    public void setId(String id) {
        this.street = id;
    }

    @Override
    public String getId() {
        return street;
    }

    @Override
    public void setText(String text) {
        this.city = text;
    }

    @Override
    public String getText() {
        return city;
    }

    @Override
    public void setType(String type) {
        this.zip = type;
    }

    @Override
    public String getType() {
        return zip;
    }

    @Override
    public void setValue(String value) {
        this.country = value;
    }

    @Override
    public String getValue() {
        return country;
    }
}

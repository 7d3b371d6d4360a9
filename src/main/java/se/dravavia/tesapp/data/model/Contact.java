package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;

/**
 * Realm model for a postal address; each setter writes exactly one field, and nulls are stored
 * unchanged.
 */
public class Contact extends RealmObject {

    private String street;
    private String city;
    private String zip;
    private String country;

    public Contact() {
    }

    public void a(String street) {
        this.street = street;
    }

    public String b() {
        return this.street;
    }

    public void b(String city) {
        this.city = city;
    }

    public String c() {
        return this.city;
    }

    public void c(String zip) {
        this.zip = zip;
    }

    public String d() {
        return this.zip;
    }

    public void d(String country) {
        this.country = country;
    }

    public String e() {
        return this.country;
    }

}

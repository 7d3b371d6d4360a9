package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;
import io.realm.bz;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model for a postal address; each setter writes exactly one field, and nulls are stored
 * unchanged.
 */
public class Contact extends RealmObject implements bz {

    private String street;
    private String city;
    private String zip;
    private String country;

    public Contact() {
        // Realm proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
    }

    @Override
    public void a(String street) {
        this.street = street;
    }

    @Override
    public String b() {
        return this.street;
    }

    @Override
    public void b(String city) {
        this.city = city;
    }

    @Override
    public String c() {
        return this.city;
    }

    @Override
    public void c(String zip) {
        this.zip = zip;
    }

    @Override
    public String d() {
        return this.zip;
    }

    @Override
    public void d(String country) {
        this.country = country;
    }

    @Override
    public String e() {
        return this.country;
    }

}

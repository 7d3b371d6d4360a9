package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;
import io.realm.bx;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model wrapping one string value; a null value is stored as given.
 */
public class Identifier extends RealmObject implements bx {

    private String value;

    @SuppressWarnings("unused")
    public Identifier() {
        // Realm proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
    }

    @Override
    public void a(String value) {
        this.value = value;
    }

    @Override
    public String b() {
        return this.value;
    }

}

package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;
import io.realm.cf;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model holding a single name; the constructor taking a string sets it after the proxy call.
 */
public class Tag extends RealmObject implements cf {

    private String name;

    @SuppressWarnings("unused")
    public Tag() {
        // Realm proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
    }

    public Tag(String id) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
        a(id);
    }

    @Override
    public void a(String id) {
        this.name = id;
    }

    @Override
    public String b() {
        return name;
    }
}

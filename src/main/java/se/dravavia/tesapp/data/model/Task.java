package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;
import io.realm.cm;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model wrapping a single description string.
 */
public class Task extends RealmObject implements cm {

    private String description;

    @SuppressWarnings("unused")
    public Task() {
        // Realm proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
    }

    public Task(String description) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
        // Set after the proxy call so the value lands in managed storage.
        a(description);
    }

    @Override
    public void a(String description) {
        this.description = description;
    }

    @Override
    public String b() {
        return this.description;
    }

}

package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;
import io.realm.bs;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model with one text field, reached only through a(String) and b().
 */
public class Label extends RealmObject implements bs {
    private String text;

    @SuppressWarnings("unused")
    public Label() {
        // Realm proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
    }

    @Override
    public void a(String label) {
        this.text = label;
    }

    @Override
    public String b() {
        return text;
    }
}

package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;

/**
 * Realm model holding a single name.
 */
public class Tag extends RealmObject {

    private String name;

    @SuppressWarnings("unused")
    public Tag() {
    }

    public Tag(String id) {
        a(id);
    }

    public void a(String id) {
        this.name = id;
    }

    public String b() {
        return name;
    }
}

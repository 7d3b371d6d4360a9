/*
 * Realm model holding one feature string, stored in column "StoredFeature"; Department keeps two
 * lists of these, one for features and one for disabled features.
 */
package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;
import io.realm.annotations.RealmField;

public class Task extends RealmObject {

    @RealmField("StoredFeature")
    private String description;

    @SuppressWarnings("unused")
    public Task() {
    }

    public Task(String description) {
        setFeature(description);
    }

    public void setFeature(String description) {
        this.description = description;
    }

    public String getFeature() {
        return this.description;
    }

}

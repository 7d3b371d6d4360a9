/*
 * Realm model holding a single role string, stored in column "role" and used as the primary key,
 * so each role is stored once.
 */
package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

public class Identifier extends RealmObject {

    @PrimaryKey
    @RealmField("role")
    private String value;

    @SuppressWarnings("unused")
    public Identifier() {
    }

    public void setRole(String value) {
        this.value = value;
    }

    public String getRole() {
        return this.value;
    }

}

package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;
import io.realm.annotations.RealmField;

/**
 * Realm model with one text field, reached only through a(String) and b().
 */
public class Label extends RealmObject {
    @RealmField("module")
    private String text;

    @SuppressWarnings("unused")
    public Label() {
    }

    public void a(String label) {
        this.text = label;
    }

    public String b() {
        return text;
    }
}

package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;
import io.realm.annotations.RealmField;

/**
 * Realm model with one text field, the name of a module.
 */
public class Label extends RealmObject {
    @RealmField("module")
    private String text;

    @SuppressWarnings("unused")
    public Label() {
    }

    public void setModule(String label) {
        this.text = label;
    }

    public String getModule() {
        return text;
    }
}

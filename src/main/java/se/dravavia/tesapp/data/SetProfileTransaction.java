/*
 * Realm transaction that writes a name and a second string onto an Assignment2; the constructor's
 * third argument, kept in note, is passed to setActivityType. The realm argument is unused.
 */
package se.dravavia.tesapp.data;

import io.realm.Realm;

import se.dravavia.tesapp.data.model.Assignment2;

public final class SetProfileTransaction implements Realm.Transaction {

    private final Assignment2 editor;
    private final String name;
    private final String note;

    public SetProfileTransaction(Assignment2 profile, String name, String number) {
        editor = profile;
        this.name = name;
        this.note = number;
    }

    @Override
    public void execute(Realm realm) {
        Assignment2 editor = this.editor;
        editor.setName(name);
        editor.setActivityType(note);
    }
}

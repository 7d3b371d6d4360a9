/*
 * Realm transaction that sets the start date of the captured Assignment2 to the given date,
 * writing through that object and ignoring the realm argument.
 */
package se.dravavia.tesapp.data;

import io.realm.Realm;

import java.util.Date;

import se.dravavia.tesapp.data.model.Assignment2;

public final class SetUnitDateTransaction implements Realm.Transaction{

    private final Assignment2 editor;
    private final Date date;

    public SetUnitDateTransaction(Assignment2 editor, Date date) {
        this.editor = editor;
        this.date = date;
    }

    @Override
    public void execute(Realm realm) {
        editor.setStartDate(date);
    }

}

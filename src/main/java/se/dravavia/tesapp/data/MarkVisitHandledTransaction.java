package se.dravavia.tesapp.data;

import io.realm.Realm;
import io.realm.RealmResults;

import se.dravavia.tesapp.data.model.Address;
import se.dravavia.tesapp.data.model.Assignment;
import se.dravavia.tesapp.data.model.Visit;

/**
 * Realm transaction that copies two values from the address onto the visit and then clears the
 * flag on every assignment matched by the "Done" query.
 */
public final class MarkVisitHandledTransaction implements Realm.Transaction {

    private final Visit editor;
    private final Address visit;

    public MarkVisitHandledTransaction(Visit visit, Address visitProps) {
        editor = visit;
        this.visit = visitProps;
    }

    @Override
    public void execute(Realm realm) {
        Visit editor = this.editor;
        Address visit = this.visit;
        // Both copies happen before the assignment query, so all changes commit together in the
        // same transaction.
        editor.setExceptionId(visit.getId());
        editor.setExceptionText(visit.getText());
        // Only assignments whose "Done" field is true are returned; an empty result leaves the
        // loop without work.
        RealmResults<Assignment> assignments = (RealmResults<Assignment>) editor.getActions().where()
                .equalTo("Done", Boolean.valueOf(true))
                .findAll();
        for (Assignment assignment : assignments) {
            // Each matched assignment is marked not done.
            assignment.setDone(false);
        }
    }
}

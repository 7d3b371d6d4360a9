/*
 * Realm transaction that records an exception on a visit, copying the id and text of the given
 * Address. It then clears the done flag on every action of that visit that currently has it set.
 */
package se.dravavia.tesapp.data;

import io.realm.Realm;
import io.realm.RealmResults;

import se.dravavia.tesapp.data.model.Address;
import se.dravavia.tesapp.data.model.Assignment;
import se.dravavia.tesapp.data.model.Visit;

public final class MarkVisitHandledTransaction implements Realm.Transaction {

    private final Visit visit;
    private final Address reason;

    public MarkVisitHandledTransaction(Visit visit, Address reason) {
        this.visit = visit;
        this.reason = reason;
    }

    @Override
    public void execute(Realm realm) {
        visit.setExceptionId(reason.getId());
        visit.setExceptionText(reason.getText());
        // The query filters on the Realm column "Done", which Assignment maps to the field written
        // by setDone.
        RealmResults<Assignment> assignments = visit.getActions().where()
                .equalTo("Done", Boolean.valueOf(true))
                .findAll();
        for (Assignment assignment : assignments) {
            // Each matched assignment is marked not done.
            assignment.setDone(false);
        }
    }
}

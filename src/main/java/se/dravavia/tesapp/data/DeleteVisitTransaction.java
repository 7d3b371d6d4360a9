/*
 * Write transaction that deletes a visit together with every action linked to it.
 */
package se.dravavia.tesapp.data;

import io.realm.Realm;

import se.dravavia.tesapp.data.model.Visit;

public final class DeleteVisitTransaction implements Realm.Transaction {
    private final Visit visit;

    @Override
    public final void execute(Realm sessionRealm) {
        Visit visit = this.visit;
        // Actions are deleted first, while the visit is still valid to read its list from.
        visit.getActions().deleteAllFromRealm();
        visit.deleteFromRealm();
    }

    public DeleteVisitTransaction(final Visit visit) {
        this.visit = visit;
    }
}

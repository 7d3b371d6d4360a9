/*
 * Write transaction that replaces a visit's persons: it clears the list, then adds the given
 * entries in their list order.
 */
package se.dravavia.tesapp.data;

import io.realm.Realm;

import java.util.List;

import se.dravavia.tesapp.data.model.Visit;

public final class ReplaceVisitListTransaction implements Realm.Transaction {
    private final Visit visit;
    private final List entries;

    @Override
    public final void execute(Realm sessionRealm) {
        Visit visit = this.visit;
        List entries = this.entries;
        visit.getPersons().clear();
        visit.getPersons().addAll(entries);
    }

    public ReplaceVisitListTransaction(final Visit visit, final List entries) {
        this.visit = visit;
        this.entries = entries;
    }
}

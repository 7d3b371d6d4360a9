package se.dravavia.tesapp.data;

import io.realm.Realm;

import se.dravavia.tesapp.data.model.Visit;

/**
 * A Realm transaction that sets the visit's boolean flag to true; markVisitDone uses it.
 */
final class SetTrueTransaction implements Realm.Transaction {
    private final Visit visit;

    @Override
    public  final void execute(Realm sessionStorage) {
        visit.setDone(true);
    }

    SetTrueTransaction(Visit visit) {
        this.visit = visit;
    }
}

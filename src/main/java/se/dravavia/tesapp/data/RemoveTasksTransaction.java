/*
 * Write transaction that removes each task in a list from one visit through
 * RealmRepository.removeTask, one after another within the same transaction. The raw list is cast
 * per element to Assignment, so any other element type throws ClassCastException partway through
 * the transaction.
 */
package se.dravavia.tesapp.data;

import io.realm.Realm;

import java.util.List;

import se.dravavia.tesapp.data.model.Assignment;
import se.dravavia.tesapp.data.model.Visit;

public final class RemoveTasksTransaction implements Realm.Transaction {
    private final RealmRepository repository;
    private final List entries;
    private final Visit visit;

    @Override
    public final void execute(Realm sessionStorage) {
        List entries = this.entries;
        Visit visit = this.visit;
        for (Assignment task : (List<Assignment>) entries) {
            RealmRepository.removeTask(visit, task);
        }
    }

    public RemoveTasksTransaction(final RealmRepository repository, final List entries, final Visit visit) {
        this.repository = repository;
        this.entries = entries;
        this.visit = visit;
    }
}

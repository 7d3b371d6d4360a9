/*
 * Write transaction that removes one task from a visit's actions and deletes it through
 * RealmRepository.removeTask; RealmRepository.removeTaskAsync runs it with executeTransaction.
 */
package se.dravavia.tesapp.data;

import io.realm.Realm;

import se.dravavia.tesapp.data.model.Assignment;
import se.dravavia.tesapp.data.model.Visit;

final class RemoveTaskTransaction implements Realm.Transaction {
    private final RealmRepository repository;
    private final Visit visit;
    private final Assignment entry;

    @Override
    public  final void execute(Realm sessionStorage) {
        RealmRepository.removeTask(visit, entry);
    }

    RemoveTaskTransaction(RealmRepository repo, Visit visit, Assignment entry) {
        this.repository = repo;
        this.visit = visit;
        this.entry = entry;
    }
}

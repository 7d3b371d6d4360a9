/*
 * Runs when a department load ends either way, nulling cachedLoad so the next load is built
 * afresh.
 */
package se.dravavia.tesapp.domain;

final class LoadCacheReset implements rx.functions.Action0 {

    private final DepartmentRepository repository;

    LoadCacheReset(DepartmentRepository repository) {
        this.repository = repository;
    }

    @Override
    public void call() {
        repository.cachedLoad = null;
    }
}

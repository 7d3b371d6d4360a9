/*
 * A Dagger factory that produces AlarmInteractor instances, each built from the database, a
 * ModuleAccess and an ActionSender supplied by providers. Every get() call creates a new
 * interactor. The constructor is private, so create() is the entry point, and the asserts reject
 * null providers only when assertions are enabled.
 */
package se.dravavia.tesapp.domain;

import dagger.internal.Factory;
import javax.inject.Provider;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.mapping.ActionSender;

public final class ModuleRoleFactory implements Factory<AlarmInteractor> {
    private final Provider<RealmRepository> database;
    private final Provider<ModuleAccess> moduleAccess;
    private final Provider<ActionSender> service;

    @Override
    public final AlarmInteractor get() {
        return new AlarmInteractor(this.database.get(), this.moduleAccess.get(), this.service.get());
    }

    private ModuleRoleFactory(Provider<RealmRepository> database, Provider<ModuleAccess> moduleAccess, Provider<ActionSender> service) {
        assert database != null;
        this.database = database;
        assert moduleAccess != null;
        this.moduleAccess = moduleAccess;
        assert service != null;
        this.service = service;
    }

    public static Factory<AlarmInteractor> create(Provider<RealmRepository> database, Provider<ModuleAccess> moduleAccess, Provider<ActionSender> service) {
        return new ModuleRoleFactory(database, moduleAccess, service);
    }
}

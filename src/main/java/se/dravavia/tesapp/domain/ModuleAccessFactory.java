/*
 * A Dagger factory that builds a new ModuleAccess from a database provider and a user session
 * provider on every get() call; nothing is cached. Null providers are caught only by the asserts,
 * and only when assertions are enabled.
 */
package se.dravavia.tesapp.domain;

import dagger.internal.Factory;
import javax.inject.Provider;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.managers.settings.UserSession;

public final class ModuleAccessFactory implements Factory<ModuleAccess> {
    private final Provider<RealmRepository> database;
    private final Provider<UserSession> preferences;

    @Override
    public final ModuleAccess get() {
        return new ModuleAccess(this.database.get(), this.preferences.get());
    }

    private ModuleAccessFactory(Provider<RealmRepository> database, Provider<UserSession> preferences) {
        assert database != null;
        this.database = database;
        assert preferences != null;
        this.preferences = preferences;
    }

    public static Factory<ModuleAccess> create(Provider<RealmRepository> database, Provider<UserSession> preferences) {
        return new ModuleAccessFactory(database, preferences);
    }
}

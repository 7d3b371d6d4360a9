/*
 * A Dagger factory that builds a new WorkListBuilder on each get() call from the database, the
 * device preferences and a String provider. The String provider's value becomes the builder's
 * group name, which is the title of the granted services section. Null providers are caught only
 * by the asserts, and only when assertions are enabled.
 */
package se.dravavia.tesapp.domain;

import dagger.internal.Factory;
import javax.inject.Provider;

import se.dravavia.tesapp.data.DevicePreferences;
import se.dravavia.tesapp.data.RealmRepository;

public final class WorkListBuilderFactory implements Factory<WorkListBuilder> {
    private final Provider<RealmRepository> database;
    private final Provider<DevicePreferences> settings;
    private final Provider<String> userId;

    @Override
    public final WorkListBuilder get() {
        return new WorkListBuilder(this.database.get(), this.settings.get(), this.userId.get());
    }

    private WorkListBuilderFactory(Provider<RealmRepository> database, Provider<DevicePreferences> settings, Provider<String> userId) {
        assert database != null;
        this.database = database;
        assert settings != null;
        this.settings = settings;
        assert userId != null;
        this.userId = userId;
    }

    public static Factory<WorkListBuilder> create(Provider<RealmRepository> database, Provider<DevicePreferences> settings, Provider<String> userId) {
        return new WorkListBuilderFactory(database, settings, userId);
    }
}

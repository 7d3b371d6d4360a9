/*
 * A Dagger members injector that sets the database field of an already built FeatureSettings from
 * a provider. injectMembers rejects a null target with NullPointerException. Each call takes a
 * fresh value from the provider.
 */
package se.dravavia.tesapp.domain;

import dagger.MembersInjector;
import javax.inject.Provider;

import se.dravavia.tesapp.data.RealmRepository;

public final class FeatureSettingsMembersInjector implements MembersInjector<FeatureSettings> {
    private final Provider<RealmRepository> database;

    @Override
    public final void injectMembers(FeatureSettings instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.database = this.database.get();
    }

    public static MembersInjector<FeatureSettings> create(Provider<RealmRepository> database) {
        return new FeatureSettingsMembersInjector(database);
    }

    private FeatureSettingsMembersInjector(Provider<RealmRepository> database) {
        assert database != null;
        this.database = database;
    }
}

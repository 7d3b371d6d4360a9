/*
 * A Dagger factory that builds a new PunchClock from providers of the database, the
 * FeatureSettings and the action sender each time get() is called. Whether the FeatureSettings is
 * shared depends on how its provider is bound. The asserts reject null providers only when
 * assertions are enabled.
 */
package se.dravavia.tesapp.domain;

import dagger.internal.Factory;
import javax.inject.Provider;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.mapping.ActionSender;

public final class PunchClockFactory implements Factory<PunchClock> {
    private final Provider<RealmRepository> database;
    private final Provider<FeatureSettings> features;
    private final Provider<ActionSender> service;

    @Override
    public final PunchClock get() {
        return new PunchClock(this.database.get(), this.features.get(), this.service.get());
    }

    private PunchClockFactory(Provider<RealmRepository> database, Provider<FeatureSettings> features, Provider<ActionSender> service) {
        assert database != null;
        this.database = database;
        assert features != null;
        this.features = features;
        assert service != null;
        this.service = service;
    }

    public static Factory<PunchClock> create(Provider<RealmRepository> database, Provider<FeatureSettings> features, Provider<ActionSender> service) {
        return new PunchClockFactory(database, features, service);
    }
}

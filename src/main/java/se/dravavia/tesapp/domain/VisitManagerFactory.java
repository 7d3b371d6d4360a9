/*
 * A Dagger factory that builds a new VisitManager each time get() is called, from four providers:
 * the ModuleAccess, the Realm repository, the PunchClock and the action sender. Nothing is cached
 * here, so whether the manager shares its PunchClock or ModuleAccess with other objects depends on
 * how those providers are bound. The constructor is private, so create() is the way to obtain a
 * factory, and the asserts catch null providers only when assertions are enabled.
 */
package se.dravavia.tesapp.domain;

import dagger.internal.Factory;
import javax.inject.Provider;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.mapping.ActionSender;

public final class VisitManagerFactory implements Factory<VisitManager> {
    private final Provider<ModuleAccess> accessProvider;
    private final Provider<RealmRepository> databaseProvider;
    private final Provider<PunchClock> punchClockProvider;
    private final Provider<ActionSender> serviceProvider;

    @Override
    public final VisitManager get() {
        return new VisitManager(this.accessProvider.get(), this.databaseProvider.get(), this.punchClockProvider.get(), this.serviceProvider.get());
    }

    private VisitManagerFactory(Provider<ModuleAccess> accessProvider, Provider<RealmRepository> databaseProvider, Provider<PunchClock> punchClockProvider, Provider<ActionSender> serviceProvider) {
        assert accessProvider != null;
        this.accessProvider = accessProvider;
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
        assert punchClockProvider != null;
        this.punchClockProvider = punchClockProvider;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    public static Factory<VisitManager> create(Provider<ModuleAccess> accessProvider, Provider<RealmRepository> databaseProvider, Provider<PunchClock> punchClockProvider, Provider<ActionSender> serviceProvider) {
        return new VisitManagerFactory(accessProvider, databaseProvider, punchClockProvider, serviceProvider);
    }
}

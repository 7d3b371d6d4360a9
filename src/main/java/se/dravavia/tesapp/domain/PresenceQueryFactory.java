/*
 * Dagger factory that builds a new PresenceQuery on each get call from the repository, action
 * sender and user session providers. Construction goes through create because the constructor is
 * private.
 */
package se.dravavia.tesapp.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.mapping.ActionSender;

public final class PresenceQueryFactory implements Factory<PresenceQuery> {
    private final Provider<RealmRepository> repositoryProvider;
    private final Provider<ActionSender> schedulerProvider;
    private final Provider<UserSession> syncManagerProvider;

    private PresenceQueryFactory(Provider<RealmRepository> repositoryProvider,
                                 Provider<ActionSender> schedulerProvider,
                                 Provider<UserSession> syncManagerProvider) {
        // These checks vanish when assertions are disabled, leaving a null provider to fail later
        // with a NullPointerException inside get.
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert syncManagerProvider != null;
        this.syncManagerProvider = syncManagerProvider;
    }

    @Override
    public PresenceQuery get() {
        // Each call asks every provider for an instance; unless those bindings are scoped, each
        // PresenceQuery receives its own.
        return new PresenceQuery(
                repositoryProvider.get(), schedulerProvider.get(), syncManagerProvider.get());
    }

    public static Factory<PresenceQuery> create(
            Provider<RealmRepository> repositoryProvider,
            Provider<ActionSender> schedulerProvider,
            Provider<UserSession> syncManagerProvider) {
        return new PresenceQueryFactory(repositoryProvider, schedulerProvider, syncManagerProvider);
    }
}

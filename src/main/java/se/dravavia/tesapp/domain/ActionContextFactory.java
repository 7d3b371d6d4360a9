/*
 * Dagger factory that builds a fresh ActionContext on each get call by taking one instance from
 * each of four providers. Whether those instances are shared across contexts depends on the
 * providers' scopes, not on this class. The constructor is private, so create is the way in.
 */
package se.dravavia.tesapp.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.mapping.ActionSender;
import se.dravavia.tesapp.tesrest.ServerHandler;

public final class ActionContextFactory implements Factory<ActionContext> {
    private final Provider<RealmRepository> repositoryProvider;
    private final Provider<ActionSender> schedulerProvider;
    private final Provider<ServerHandler> serverHandlerProvider;
    private final Provider<UserSession> syncManagerProvider;

    private ActionContextFactory(Provider<RealmRepository> repositoryProvider,
                                 Provider<ActionSender> schedulerProvider,
                                 Provider<ServerHandler> serverHandlerProvider,
                                 Provider<UserSession> syncManagerProvider) {
        // Assertions are off by default in Java, so a null provider normally passes these checks
        // and fails later with a NullPointerException in get.
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert serverHandlerProvider != null;
        this.serverHandlerProvider = serverHandlerProvider;
        assert syncManagerProvider != null;
        this.syncManagerProvider = syncManagerProvider;
    }

    @Override
    public ActionContext get() {
        return new ActionContext(repositoryProvider.get(), schedulerProvider.get(),
                serverHandlerProvider.get(), syncManagerProvider.get());
    }

    public static Factory<ActionContext> create(
            Provider<RealmRepository> repositoryProvider,
            Provider<ActionSender> schedulerProvider,
            Provider<ServerHandler> serverHandlerProvider,
            Provider<UserSession> syncManagerProvider) {
        return new ActionContextFactory(
                repositoryProvider, schedulerProvider, serverHandlerProvider, syncManagerProvider);
    }
}

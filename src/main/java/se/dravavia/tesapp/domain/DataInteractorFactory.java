/*
 * Dagger factory that builds a new MessageRepository on each get call from five providers:
 * repository, action sender, user session, server handler and RealmFactory. The constructor is
 * private, so create is the way in. RealmFactory's constructor opens and may migrate databases, so
 * the RealmFactory provider's scope decides whether that work repeats for each MessageRepository.
 */
package se.dravavia.tesapp.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.realm.RealmFactory;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.mapping.ActionSender;
import se.dravavia.tesapp.tesrest.ServerHandler;

public final class DataInteractorFactory implements Factory<MessageRepository> {
    private final Provider<RealmRepository> repositoryProvider;
    private final Provider<ActionSender> schedulerProvider;
    private final Provider<UserSession> syncManagerProvider;
    private final Provider<ServerHandler> serverHandlerProvider;
    private final Provider<RealmFactory> realmFactoryProvider;

    private DataInteractorFactory(Provider<RealmRepository> repositoryProvider,
                                  Provider<ActionSender> schedulerProvider,
                                  Provider<UserSession> syncManagerProvider,
                                  Provider<ServerHandler> serverHandlerProvider,
                                  Provider<RealmFactory> realmFactoryProvider) {
        // When assertions are off, a null provider passes here and surfaces as a
        // NullPointerException inside get.
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert syncManagerProvider != null;
        this.syncManagerProvider = syncManagerProvider;
        assert serverHandlerProvider != null;
        this.serverHandlerProvider = serverHandlerProvider;
        assert realmFactoryProvider != null;
        this.realmFactoryProvider = realmFactoryProvider;
    }

    @Override
    public MessageRepository get() {
        return new MessageRepository(
                repositoryProvider.get(), schedulerProvider.get(), syncManagerProvider.get(), serverHandlerProvider.get(),
                realmFactoryProvider.get());
    }

    public static Factory<MessageRepository> create(
            Provider<RealmRepository> repositoryProvider,
            Provider<ActionSender> schedulerProvider,
            Provider<UserSession> syncManagerProvider,
            Provider<ServerHandler> serverHandlerProvider,
            Provider<RealmFactory> realmFactoryProvider) {
        return new DataInteractorFactory(repositoryProvider, schedulerProvider, syncManagerProvider,
                serverHandlerProvider, realmFactoryProvider);
    }
}

/*
 * Dagger factory that builds a ServerRequestManager from six providers. Each call to get
 * constructs a new manager and asks every provider for one value, so whether collaborators are
 * shared between managers depends on how each provider is bound.
 */
package se.dravavia.tesapp.mapping;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.dravavia.tesapp.domain.MessageRepository;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.managers.alarm.AlarmBatchListener;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.tesrest.ServerHandler;

public final class ComponentFactory implements Factory<ServerRequestManager> {

    /**
     * Provider names do not match their types, for example storageProvider supplies the
     * AlarmBatchListener and settingsProvider the MessageRepository.
     */
    private final Provider<RealmDataWriter> holderProvider;
    private final Provider<ServerHandler> serverHandlerProvider;
    private final Provider<ModuleAccess> sessionProvider;
    private final Provider<MessageRepository> settingsProvider;
    private final Provider<UserSession> managerProvider;
    private final Provider<AlarmBatchListener> storageProvider;

    /**
     * Asserts reject null providers only when assertions are enabled.
     */
    private ComponentFactory(Provider<RealmDataWriter> holderProvider, Provider<ServerHandler> serverHandlerProvider, Provider<ModuleAccess> sessionProvider, Provider<MessageRepository> settingsProvider, Provider<UserSession> managerProvider, Provider<AlarmBatchListener> storageProvider) {
        assert holderProvider != null;
        this.holderProvider = holderProvider;
        assert serverHandlerProvider != null;
        this.serverHandlerProvider = serverHandlerProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert managerProvider != null;
        this.managerProvider = managerProvider;
        assert storageProvider != null;
        this.storageProvider = storageProvider;
    }

    public static Factory<ServerRequestManager> create(Provider<RealmDataWriter> holderProvider, Provider<ServerHandler> serverHandlerProvider, Provider<ModuleAccess> sessionProvider, Provider<MessageRepository> settingsProvider, Provider<UserSession> managerProvider, Provider<AlarmBatchListener> storageProvider) {
        return new ComponentFactory(holderProvider, serverHandlerProvider, sessionProvider, settingsProvider, managerProvider, storageProvider);
    }

    @Override
    public final ServerRequestManager get() {
        // Argument order must follow the ServerRequestManager constructor; a new instance is
        // returned on each call, not cached.
        return new ServerRequestManager(holderProvider.get(), serverHandlerProvider.get(), sessionProvider.get(), settingsProvider.get(), managerProvider.get(), storageProvider.get());
    }
}

/*
 * A Dagger factory that builds a new ConnectionContext from four providers each time get() is
 * called. Nothing is cached, so each call also sets the network client again on the activity host
 * it receives. The constructor is private, so create() is the only way to obtain a factory.
 */
package se.dravavia.tesapp.domain;

import dagger.internal.Factory;
import javax.inject.Provider;

import se.dravavia.android.network.NetworkClient;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.mapping.ActivityHost;
import se.dravavia.tesapp.mapping.OutgoingMessageStore;

public final class ConnectionContextFactory implements Factory<ConnectionContext> {
    private final Provider<OutgoingMessageStore> configProvider;
    private final Provider<NetworkClient> networkProvider;
    private final Provider<UserSession> preferencesProvider;
    private final Provider<ActivityHost> sessionProvider;

    @Override
    public final ConnectionContext get() {
        return new ConnectionContext(this.sessionProvider.get(), this.networkProvider.get(), this.configProvider.get(), this.preferencesProvider.get());
    }

    private ConnectionContextFactory(Provider<ActivityHost> sessionProvider, Provider<NetworkClient> networkProvider, Provider<OutgoingMessageStore> configProvider, Provider<UserSession> preferencesProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null provider
        // fails later, with a NullPointerException inside get().
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert networkProvider != null;
        this.networkProvider = networkProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    public static Factory<ConnectionContext> create(Provider<ActivityHost> sessionProvider, Provider<NetworkClient> networkProvider, Provider<OutgoingMessageStore> configProvider, Provider<UserSession> preferencesProvider) {
        return new ConnectionContextFactory(sessionProvider, networkProvider, configProvider, preferencesProvider);
    }
}

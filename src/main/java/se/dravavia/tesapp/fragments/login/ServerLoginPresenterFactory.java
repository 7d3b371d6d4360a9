/*
 * Dagger factory that creates a new ServerLoginPresenter on each get call, pulling
 * DevicePreferences, Navigator and ServerHandler from its providers at that time. The private
 * constructor stores the three providers, and create is the only way to obtain an instance from
 * outside. No presenter is cached between calls.
 */
package se.dravavia.tesapp.fragments.login;

import dagger.internal.Factory;
import javax.inject.Provider;
import se.dravavia.tesapp.data.DevicePreferences;
import se.dravavia.tesapp.managers.navigation.Navigator;
import se.dravavia.tesapp.tesrest.ServerHandler;

public final class ServerLoginPresenterFactory implements Factory<ServerLoginPresenter> {
    private final Provider<DevicePreferences> repositoryProvider;
    private final Provider<Navigator> managerProvider;
    private final Provider<ServerHandler> serverHandlerProvider;

    private ServerLoginPresenterFactory(Provider<DevicePreferences> repositoryProvider, Provider<Navigator> managerProvider, Provider<ServerHandler> serverHandlerProvider) {
        // Null providers are caught only when assertions are enabled.
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert managerProvider != null;
        this.managerProvider = managerProvider;
        assert serverHandlerProvider != null;
        this.serverHandlerProvider = serverHandlerProvider;
    }

    @Override
    public ServerLoginPresenter get() {
        // Arguments follow the constructor's order of repository, manager and server handler. The
        // three types differ, so a swapped order would not compile.
        return new ServerLoginPresenter(repositoryProvider.get(), managerProvider.get(), serverHandlerProvider.get());
    }

    public static Factory<ServerLoginPresenter> create(Provider<DevicePreferences> repositoryProvider, Provider<Navigator> managerProvider, Provider<ServerHandler> serverHandlerProvider) {
        return new ServerLoginPresenterFactory(repositoryProvider, managerProvider, serverHandlerProvider);
    }
}

/*
 * Dagger factory that builds a HomeNavigator from a module-access provider and a session manager
 * provider.
 */
package se.dravavia.tesapp.activities.flow;

import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.managers.settings.SessionManager;

public final class HomeNavigatorFactory implements dagger.internal.Factory<HomeNavigator> {

    private final javax.inject.Provider<ModuleAccess> domainProvider;
    private final javax.inject.Provider<SessionManager> permissionHandlerProvider;

    /**
     * The asserts reject null providers only when the JVM runs with assertions enabled. Otherwise
     * a null provider fails later, in get().
     */
    private HomeNavigatorFactory(javax.inject.Provider<ModuleAccess> domainProvider, javax.inject.Provider<SessionManager> permissionHandlerProvider) {
        assert domainProvider != null;
        this.domainProvider = domainProvider;

        assert permissionHandlerProvider != null;
        this.permissionHandlerProvider = permissionHandlerProvider;
    }

    public static dagger.internal.Factory<HomeNavigator> create(javax.inject.Provider<ModuleAccess> domainProvider, javax.inject.Provider<SessionManager> permissionHandlerProvider) {
        return new HomeNavigatorFactory(domainProvider, permissionHandlerProvider);
    }

    /**
     * Calls both providers on each get(), so every request yields a new navigator. Whether its
     * dependencies are shared depends on the providers.
     */
    @Override
    public final HomeNavigator get() {
        return new HomeNavigator(domainProvider.get(), permissionHandlerProvider.get());
    }
}

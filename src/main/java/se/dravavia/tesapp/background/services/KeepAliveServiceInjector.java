/*
 * Fills five dependency fields of a KeepAliveService from Dagger providers. The component builds
 * the injector once through create. Each later call to injectMembers pulls one value from each
 * provider into the matching package-visible field, which the service needs filled before it runs
 * its own logic.
 */
package se.dravavia.tesapp.background.services;

import javax.inject.Provider;

import dagger.MembersInjector;

import se.dravavia.tesapp.managers.settings.LoginParams;
import se.dravavia.tesapp.managers.settings.SessionManager;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.managers.wakelock.WakeLockManager;
import se.dravavia.tesapp.mapping.ActivityHost;

public final class KeepAliveServiceInjector implements MembersInjector<KeepAliveService> {

    /**
     * Provider names do not follow the field types or the fields they fill: sessionManagerProvider
     * supplies the WakeLockManager stored in networkManager, and locationManagerProvider supplies
     * the LoginParams stored in loginConfig.
     */
    private final Provider<WakeLockManager> sessionManagerProvider;
    private final Provider<ActivityHost> configProvider;
    private final Provider<SessionManager> serviceManagerProvider;
    private final Provider<UserSession> actionManagerProvider;
    private final Provider<LoginParams> locationManagerProvider;

    /**
     * Asserts guard against null providers only when assertions are enabled at runtime.
     */
    private KeepAliveServiceInjector(Provider<WakeLockManager> sessionManagerProvider, Provider<ActivityHost> configProvider, Provider<SessionManager> serviceManagerProvider, Provider<UserSession> actionManagerProvider, Provider<LoginParams> locationManagerProvider) {
        assert sessionManagerProvider != null;
        this.sessionManagerProvider = sessionManagerProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
        assert serviceManagerProvider != null;
        this.serviceManagerProvider = serviceManagerProvider;
        assert actionManagerProvider != null;
        this.actionManagerProvider = actionManagerProvider;
        assert locationManagerProvider != null;
        this.locationManagerProvider = locationManagerProvider;
    }

    public static MembersInjector<KeepAliveService> create(Provider<WakeLockManager> sessionManagerProvider, Provider<ActivityHost> configProvider, Provider<SessionManager> serviceManagerProvider, Provider<UserSession> actionManagerProvider, Provider<LoginParams> locationManagerProvider) {
        return new KeepAliveServiceInjector(sessionManagerProvider, configProvider, serviceManagerProvider, actionManagerProvider, locationManagerProvider);
    }

    @Override
    public final void injectMembers(KeepAliveService instance) {
        // Rejects a null target before touching any provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // serviceManagerProvider fills sessionState and actionManagerProvider fills
        // sessionManager; each get runs once per injected service.
        instance.networkManager = sessionManagerProvider.get();
        instance.connectionManager = configProvider.get();
        instance.sessionState = serviceManagerProvider.get();
        instance.sessionManager = actionManagerProvider.get();
        instance.loginConfig = locationManagerProvider.get();
    }
}

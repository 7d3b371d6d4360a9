/*
 * Fills the four dependency fields of an AppRegistrationIntentService from Dagger providers. The
 * component creates the injector once with create, then calls injectMembers on each service
 * instance before the service reads connectionManager, sessionManager, userData or serverHandler.
 */
package se.dravavia.tesapp.background.services;

import javax.inject.Provider;

import dagger.MembersInjector;

import se.dravavia.tesapp.data.DevicePreferences;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.mapping.ActivityHost;
import se.dravavia.tesapp.tesrest.ServerHandler;

public final class AppRegistrationIntentServiceInjector implements MembersInjector<AppRegistrationIntentService> {

    private final Provider<ActivityHost> configProvider;
    private final Provider<UserSession> actionManagerProvider;
    private final Provider<DevicePreferences> phoneInfoProvider;
    private final Provider<ServerHandler> serverHandlerProvider;

    /**
     * Only create calls this. The asserts check the providers only when assertions are enabled;
     * otherwise a null provider surfaces later in injectMembers.
     */
    private AppRegistrationIntentServiceInjector(Provider<ActivityHost> configProvider, Provider<UserSession> actionManagerProvider, Provider<DevicePreferences> phoneInfoProvider, Provider<ServerHandler> serverHandlerProvider) {
        assert configProvider != null;
        this.configProvider = configProvider;
        assert actionManagerProvider != null;
        this.actionManagerProvider = actionManagerProvider;
        assert phoneInfoProvider != null;
        this.phoneInfoProvider = phoneInfoProvider;
        assert serverHandlerProvider != null;
        this.serverHandlerProvider = serverHandlerProvider;
    }

    public static MembersInjector<AppRegistrationIntentService> create(Provider<ActivityHost> configProvider, Provider<UserSession> actionManagerProvider, Provider<DevicePreferences> phoneInfoProvider, Provider<ServerHandler> serverHandlerProvider) {
        return new AppRegistrationIntentServiceInjector(configProvider, actionManagerProvider, phoneInfoProvider, serverHandlerProvider);
    }

    @Override
    public final void injectMembers(AppRegistrationIntentService instance) {
        // A null service fails fast here, before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A fresh get per injection; whether the value is shared between services depends on the
        // provider's binding.
        instance.connectionManager = configProvider.get();
        instance.sessionManager = actionManagerProvider.get();
        instance.userData = phoneInfoProvider.get();
        instance.serverHandler = serverHandlerProvider.get();
    }
}

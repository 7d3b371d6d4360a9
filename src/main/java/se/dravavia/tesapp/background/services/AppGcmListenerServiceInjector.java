/*
 * Fills the dependency fields of an AppGcmListenerService from eight Dagger providers. A component
 * builds the injector once through create and keeps the providers. It then calls injectMembers on
 * each service instance, which asks every provider for a value and stores it directly in a
 * package-visible field of the service. The service reads those fields later, so injectMembers
 * must run before the service uses them.
 */
package se.dravavia.tesapp.background.services;

import javax.inject.Provider;

import dagger.MembersInjector;

import se.dravavia.tesapp.data.DevicePreferences;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.domain.FeatureSettings;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.managers.wakelock.WakeLockManager;
import se.dravavia.tesapp.mapping.ActivityHost;
import se.dravavia.tesapp.mapping.ServerRequestManager;
import se.dravavia.tesapp.tesrest.ServerHandler;

public final class AppGcmListenerServiceInjector implements MembersInjector<AppGcmListenerService> {

    /**
     * Provider names do not match the service fields they feed; only the assignments in
     * injectMembers fix the pairing, for example managerProvider fills networkManager.
     */
    private final Provider<WakeLockManager> managerProvider;
    private final Provider<ActivityHost> configProvider;
    private final Provider<FeatureSettings> domainProvider;
    private final Provider<DevicePreferences> phoneInfoProvider;
    private final Provider<UserSession> actionManagerProvider;
    private final Provider<RealmRepository> databaseProvider;
    private final Provider<ServerRequestManager> componentProvider;
    private final Provider<ServerHandler> serverHandlerProvider;

    /**
     * Private, so instances come only from create. The null asserts run only when the JVM has
     * assertions enabled; otherwise a null provider is stored and fails later with a
     * NullPointerException inside injectMembers.
     */
    private AppGcmListenerServiceInjector(Provider<WakeLockManager> managerProvider, Provider<ActivityHost> configProvider, Provider<FeatureSettings> domainProvider, Provider<DevicePreferences> phoneInfoProvider, Provider<UserSession> actionManagerProvider, Provider<RealmRepository> databaseProvider, Provider<ServerRequestManager> componentProvider, Provider<ServerHandler> serverHandlerProvider) {
        assert managerProvider != null;
        this.managerProvider = managerProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
        assert domainProvider != null;
        this.domainProvider = domainProvider;
        assert phoneInfoProvider != null;
        this.phoneInfoProvider = phoneInfoProvider;
        assert actionManagerProvider != null;
        this.actionManagerProvider = actionManagerProvider;
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
        assert componentProvider != null;
        this.componentProvider = componentProvider;
        assert serverHandlerProvider != null;
        this.serverHandlerProvider = serverHandlerProvider;
    }

    /**
     * Static entry point for the component; it returns the injector typed as MembersInjector, so
     * callers see only injectMembers.
     */
    public static MembersInjector<AppGcmListenerService> create(Provider<WakeLockManager> managerProvider, Provider<ActivityHost> configProvider, Provider<FeatureSettings> domainProvider, Provider<DevicePreferences> phoneInfoProvider, Provider<UserSession> actionManagerProvider, Provider<RealmRepository> databaseProvider, Provider<ServerRequestManager> componentProvider, Provider<ServerHandler> serverHandlerProvider) {
        return new AppGcmListenerServiceInjector(managerProvider, configProvider, domainProvider, phoneInfoProvider, actionManagerProvider, databaseProvider, componentProvider, serverHandlerProvider);
    }

    @Override
    public final void injectMembers(AppGcmListenerService instance) {
        // Rejects a null service with an explicit message before any provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each get call happens once per injection, so whether two services share an object
        // depends on how that provider is bound. The eight assignments do not depend on each
        // other.
        instance.networkManager = managerProvider.get();
        instance.connectionManager = configProvider.get();
        instance.featureManager = domainProvider.get();
        instance.userData = phoneInfoProvider.get();
        instance.sessionManager = actionManagerProvider.get();
        instance.dataManager = databaseProvider.get();
        instance.requestSender = componentProvider.get();
        instance.serverHandler = serverHandlerProvider.get();
    }
}

/*
 * A Dagger factory for SessionManager. It keeps one Provider per constructor dependency, and on
 * each get it asks every provider once and passes the results into a new SessionManager. Nothing
 * is cached here, so each get builds a separate manager.
 */
package se.dravavia.tesapp.managers.settings;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

import se.dravavia.tesapp.data.DevicePreferences;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.realm.RealmFactory;
import se.dravavia.tesapp.domain.DepartmentRepository;
import se.dravavia.tesapp.domain.FeatureSettings;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.managers.ActivityTracker;
import se.dravavia.tesapp.managers.AlarmPlayer;
import se.dravavia.tesapp.managers.NotificationHelper;
import se.dravavia.tesapp.managers.wakelock.WakeLockManager;
import se.dravavia.tesapp.mapping.ActivityHost;
import se.dravavia.tesapp.mapping.AlarmConnectionListener;
import se.dravavia.tesapp.mapping.DevicePhoneInfo;
import se.dravavia.tesapp.tesrest.ServerHandler;

public final class SessionManagerFactory implements Factory<SessionManager> {
    /**
     * contextProvider is declared first, but the constructor, create and get all take it as the
     * twelfth argument, after alarmManagerProvider.
     */
    private final Provider<Context> contextProvider;
    private final Provider<ActivityHost> accountProvider;
    private final Provider<WakeLockManager> settingsProvider;
    /**
     * Both of these feed SessionManager, whose constructor also copies their values onto the
     * ActivityHost from accountProvider.
     */
    private final Provider<UserSession> sessionDataProvider;
    private final Provider<LoginParams> loginParamsProvider;
    private final Provider<RealmRepository> departmentStoreProvider;
    private final Provider<NotificationHelper> sessionStatusProvider;
    private final Provider<DepartmentRepository> sessionStateProvider;
    private final Provider<ModuleAccess> moduleRegistryProvider;
    private final Provider<DevicePreferences> deviceInfoProvider;
    private final Provider<FeatureSettings> userStoreProvider;
    private final Provider<AlarmPlayer> alarmManagerProvider;
    private final Provider<ActivityTracker> activityLauncherProvider;
    private final Provider<DevicePhoneInfo> telephonyInfoProvider;
    private final Provider<ServerHandler> serverHandlerProvider;
    /**
     * This is a Provider of RealmFactory, and get passes its value to the SessionManager parameter
     * of the same name.
     */
    private final Provider<RealmFactory> realmProvider;
    private final Provider<AlarmConnectionListener> executorFactoryProvider;

    /**
     * Parameters are assigned to fields by name, so this order only has to agree with the call in
     * create.
     */
    private SessionManagerFactory(Provider<ActivityHost> accountProvider, Provider<WakeLockManager> settingsProvider, Provider<UserSession> sessionDataProvider, Provider<LoginParams> loginParamsProvider, Provider<RealmRepository> departmentStoreProvider, Provider<NotificationHelper> sessionStatusProvider, Provider<DepartmentRepository> sessionStateProvider, Provider<ModuleAccess> moduleRegistryProvider, Provider<DevicePreferences> deviceInfoProvider, Provider<FeatureSettings> userStoreProvider, Provider<AlarmPlayer> alarmManagerProvider, Provider<Context> contextProvider, Provider<ActivityTracker> activityLauncherProvider, Provider<DevicePhoneInfo> telephonyInfoProvider, Provider<ServerHandler> serverHandlerProvider, Provider<RealmFactory> realmProvider, Provider<AlarmConnectionListener> executorFactoryProvider) {
        // These run only with JVM assertions enabled. Otherwise a null provider is stored and
        // throws a NullPointerException on the first get.
        assert accountProvider != null;
        assert settingsProvider != null;
        assert sessionDataProvider != null;
        assert loginParamsProvider != null;
        assert departmentStoreProvider != null;
        assert sessionStatusProvider != null;
        assert sessionStateProvider != null;
        assert moduleRegistryProvider != null;
        assert deviceInfoProvider != null;
        assert userStoreProvider != null;
        assert alarmManagerProvider != null;
        assert contextProvider != null;
        assert activityLauncherProvider != null;
        assert telephonyInfoProvider != null;
        assert serverHandlerProvider != null;
        assert realmProvider != null;
        assert executorFactoryProvider != null;

        this.contextProvider = contextProvider;
        this.accountProvider = accountProvider;
        this.settingsProvider = settingsProvider;
        this.sessionDataProvider = sessionDataProvider;
        this.loginParamsProvider = loginParamsProvider;
        this.departmentStoreProvider = departmentStoreProvider;
        this.sessionStatusProvider = sessionStatusProvider;
        this.sessionStateProvider = sessionStateProvider;
        this.moduleRegistryProvider = moduleRegistryProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.userStoreProvider = userStoreProvider;
        this.alarmManagerProvider = alarmManagerProvider;
        this.activityLauncherProvider = activityLauncherProvider;
        this.telephonyInfoProvider = telephonyInfoProvider;
        this.serverHandlerProvider = serverHandlerProvider;
        this.realmProvider = realmProvider;
        this.executorFactoryProvider = executorFactoryProvider;
    }

    /**
     * Static entry point that only forwards to the private constructor, passing every provider in
     * the same order.
     */
    public static Factory<SessionManager> create(Provider<ActivityHost> accountProvider, Provider<WakeLockManager> settingsProvider, Provider<UserSession> sessionDataProvider, Provider<LoginParams> loginParamsProvider, Provider<RealmRepository> departmentStoreProvider, Provider<NotificationHelper> sessionStatusProvider, Provider<DepartmentRepository> sessionStateProvider, Provider<ModuleAccess> moduleRegistryProvider, Provider<DevicePreferences> deviceInfoProvider, Provider<FeatureSettings> userStoreProvider, Provider<AlarmPlayer> alarmManagerProvider, Provider<Context> contextProvider, Provider<ActivityTracker> activityLauncherProvider, Provider<DevicePhoneInfo> telephonyInfoProvider, Provider<ServerHandler> serverHandlerProvider, Provider<RealmFactory> realmProvider, Provider<AlarmConnectionListener> executorFactoryProvider) {
        return new SessionManagerFactory(accountProvider, settingsProvider, sessionDataProvider, loginParamsProvider, departmentStoreProvider, sessionStatusProvider, sessionStateProvider, moduleRegistryProvider, deviceInfoProvider, userStoreProvider, alarmManagerProvider, contextProvider, activityLauncherProvider, telephonyInfoProvider, serverHandlerProvider, realmProvider, executorFactoryProvider);
    }

    @Override
    public SessionManager get() {
        // Arguments follow the SessionManager constructor order, which differs from the field
        // order here, so a new dependency must go in the matching position. Building the manager
        // also writes the session data and login params onto the ActivityHost it receives.
        return new SessionManager(
                accountProvider.get(),
                settingsProvider.get(),
                sessionDataProvider.get(),
                loginParamsProvider.get(),
                departmentStoreProvider.get(),
                sessionStatusProvider.get(),
                sessionStateProvider.get(),
                moduleRegistryProvider.get(),
                deviceInfoProvider.get(),
                userStoreProvider.get(),
                alarmManagerProvider.get(),
                contextProvider.get(),
                activityLauncherProvider.get(),
                telephonyInfoProvider.get(),
                serverHandlerProvider.get(),
                realmProvider.get(),
                executorFactoryProvider.get());
    }
}

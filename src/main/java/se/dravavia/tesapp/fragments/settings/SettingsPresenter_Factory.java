/*
 * Factory that builds a new SettingsPresenter on every get, taking one value from each of its five
 * providers. Factories are made only through create.
 */
package se.dravavia.tesapp.fragments.settings;

import javax.inject.Provider;

import dagger.internal.Factory;
import se.dravavia.tesapp.data.DevicePreferences;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.managers.navigation.Navigator;
import se.dravavia.tesapp.managers.settings.UserSession;

/**
 * Factory class for creating SettingsPresenter instances
 *
 */
public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
    /**
     * The providers are kept rather than their values, so each get receives whatever the providers
     * return at that moment.
     */
    private final Provider<DevicePreferences> settingsProvider;
    private final Provider<Navigator> alarmManagerProvider;
    private final Provider<UserSession> userManagerProvider;
    private final Provider<ModuleAccess> licenseCheckerProvider;
    private final Provider<RealmRepository> repositoryProvider;

    private SettingsPresenter_Factory(Provider<DevicePreferences> settingsProvider,
                                      Provider<Navigator> alarmManagerProvider,
                                      Provider<UserSession> userManagerProvider,
                                      Provider<ModuleAccess> licenseCheckerProvider,
                                      Provider<RealmRepository> repositoryProvider) {
        // These asserts check only when assertions are enabled; otherwise a null provider is
        // stored and only reached on get.
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert alarmManagerProvider != null;
        this.alarmManagerProvider = alarmManagerProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
        assert licenseCheckerProvider != null;
        this.licenseCheckerProvider = licenseCheckerProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SettingsPresenter get() {
        // The argument order follows SettingsPresenter's constructor; the five parameter types are
        // all different, so a swapped order would not compile.
        return new SettingsPresenter(
                settingsProvider.get(),
                alarmManagerProvider.get(),
                userManagerProvider.get(),
                licenseCheckerProvider.get(),
                repositoryProvider.get());
    }

    public static Factory<SettingsPresenter> create(Provider<DevicePreferences>
                                                                settingsProvider,
                                                    Provider<Navigator> alarmManagerProvider,
                                                    Provider<UserSession> userManagerProvider,
                                                    Provider<ModuleAccess> licenseCheckerProvider,
                                                    Provider<RealmRepository> repositoryProvider) {
        // Providers are passed in constructor order.
        return new SettingsPresenter_Factory(settingsProvider,
                alarmManagerProvider,
                userManagerProvider,
                licenseCheckerProvider,
                repositoryProvider);
    }
}

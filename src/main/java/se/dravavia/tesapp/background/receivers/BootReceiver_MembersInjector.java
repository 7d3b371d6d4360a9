package se.dravavia.tesapp.background.receivers;

import dagger.MembersInjector;
import javax.inject.Provider;

import se.dravavia.tesapp.data.DevicePreferences;
import se.dravavia.tesapp.mapping.ActivityHost;
import se.dravavia.tesapp.managers.settings.SessionManager;

public final class BootReceiver_MembersInjector implements MembersInjector<BootReceiver> {

    private final Provider<SessionManager> dataCleanerProvider;

    private final Provider<ActivityHost> settingsProvider;

    private final Provider<DevicePreferences> userDataProvider;

    private BootReceiver_MembersInjector(
            Provider<SessionManager> dataCleanerProvider,
            Provider<ActivityHost> settingsProvider,
            Provider<DevicePreferences> userDataProvider) {
        assert dataCleanerProvider != null;
        this.dataCleanerProvider = dataCleanerProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert userDataProvider != null;
        this.userDataProvider = userDataProvider;
    }

    @Override
    public void injectMembers(BootReceiver instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.dataCleaner = dataCleanerProvider.get();
        instance.sessionManager = settingsProvider.get();
        instance.settings = userDataProvider.get();
    }

    public static MembersInjector<BootReceiver> create(
            Provider<SessionManager> dataCleanerProvider,
            Provider<ActivityHost> settingsProvider,
            Provider<DevicePreferences> userDataProvider) {
        return new BootReceiver_MembersInjector(
                dataCleanerProvider, settingsProvider, userDataProvider);
    }
}

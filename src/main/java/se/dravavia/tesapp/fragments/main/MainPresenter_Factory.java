package se.dravavia.tesapp.fragments.main;

import javax.inject.Provider;

import dagger.internal.Factory;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.managers.navigation.Navigator;

/**
 * Factory class for creating instances of MainPresenter
 *
 */
public final class MainPresenter_Factory implements Factory<MainPresenter> {
    /**
     * Dagger factory. Each get() builds a new MainPresenter with the repository and navigator.
     */
    private final Provider<RealmRepository> repositoryProvider;
    private final Provider<Navigator> alarmManagerProvider;

    /**
     * Generates an instance of MainPresenter
     *
     * @return instance of MainPresenter
     */
    @Override
    public MainPresenter get() {
        return new MainPresenter(repositoryProvider.get(), alarmManagerProvider.get());
    }

    private MainPresenter_Factory(Provider<RealmRepository> repositoryProvider,
                                  Provider<Navigator> alarmManagerProvider) {
        // The asserts only run when assertions are enabled, so normally a null provider shows up
        // only in get().
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert alarmManagerProvider != null;
        this.alarmManagerProvider = alarmManagerProvider;
    }
    /**
     * Creates instances of MainPresenter_Factory
     *
     * @param repositoryProvider Realm Repository instance
     * @param alarmManagerProvider Navigator instance
     * @return new factory
     */
    public static Factory<MainPresenter> create(Provider<RealmRepository> repositoryProvider,
                                                Provider<Navigator> alarmManagerProvider) {
        // This is the only way to get an instance, because the constructor is private.
        return new MainPresenter_Factory(repositoryProvider, alarmManagerProvider);
    }
}

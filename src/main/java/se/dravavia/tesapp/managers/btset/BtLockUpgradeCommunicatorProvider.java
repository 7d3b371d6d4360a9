/*
 * Dagger factory for BtLockUpgradeCommunicator. Each get call builds a fresh instance from the
 * four providers, asking each provider once per call, and then runs the members injector on it
 * before returning it. create is the only way to build the factory, since the constructor is
 * private.
 */
package se.dravavia.tesapp.managers.btset;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.mapping.ActionSender;
import se.dravavia.tesapp.mapping.ServerRequestManager;
import se.dravavia.tesapp.managers.settings.UserSession;

public final class BtLockUpgradeCommunicatorProvider implements dagger.internal.Factory<BtLockUpgradeCommunicator> {
    private final dagger.MembersInjector<BtLockUpgradeCommunicator> membersInjector;
    /**
     * Provider names do not match their types: preferences supplies the ActionSender and keys the
     * UserSession, in the order the communicator's constructor takes them.
     */
    private final javax.inject.Provider<RealmRepository> dataSource;
    private final javax.inject.Provider<ActionSender> preferences;
    private final javax.inject.Provider<ServerRequestManager> settings;
    private final javax.inject.Provider<UserSession> keys;

    @Override
    public final BtLockUpgradeCommunicator get() {
        // Arguments go in constructor order: repository, action sender, server request manager,
        // user session.
        return dagger.internal.MembersInjectors
                .injectMembers(membersInjector, new BtLockUpgradeCommunicator(dataSource.get(),
                        preferences.get(),
                        settings.get(),
                        keys.get()));
    }

    private BtLockUpgradeCommunicatorProvider(dagger.MembersInjector<BtLockUpgradeCommunicator> membersInjector,
                                              javax.inject.Provider<RealmRepository> dataSource,
                                              javax.inject.Provider<ActionSender> preferences,
                                              javax.inject.Provider<ServerRequestManager> settings,
                                              javax.inject.Provider<UserSession> keys) {
        // These assert statements check for null providers only when the JVM runs with assertions
        // enabled; otherwise a null is stored and fails later in get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataSource != null;
        this.dataSource = dataSource;
        assert preferences != null;
        this.preferences = preferences;
        assert settings != null;
        this.settings = settings;
        assert keys != null;
        this.keys = keys;
    }

    public static dagger.internal.Factory<BtLockUpgradeCommunicator> create(
            dagger.MembersInjector<BtLockUpgradeCommunicator> membersInjector,
            javax.inject.Provider<RealmRepository> dataSource,
            javax.inject.Provider<ActionSender> preferences,
            javax.inject.Provider<ServerRequestManager> settings,
            javax.inject.Provider<UserSession> keys) {
        return new BtLockUpgradeCommunicatorProvider(membersInjector, dataSource, preferences, settings, keys);
    }
}

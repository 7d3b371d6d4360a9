package se.dravavia.tesapp.managers.btset;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.mapping.ActionSender;
import se.dravavia.tesapp.mapping.ServerRequestManager;
import se.dravavia.tesapp.managers.settings.UserSession;

/**
 * Factory that creates a new BtLockUpgradeCommunicator on each get() call, using the current
 * repository, action sender, request manager and user session, then applies the member injector to
 * it.
 */
public final class BtLockUpgradeCommunicatorProvider implements a.a.b_2<BtLockUpgradeCommunicator> {
    private final a.a_2<BtLockUpgradeCommunicator> membersInjector;
    private final javax.a.a_2<RealmRepository> dataSource;
    private final javax.a.a_2<ActionSender> preferences;
    private final javax.a.a_2<ServerRequestManager> settings;
    private final javax.a.a_2<UserSession> keys;

    @Override
    public final BtLockUpgradeCommunicator get() {
        return a.a.c_2
                .a(membersInjector, new BtLockUpgradeCommunicator(dataSource.get(),
                        preferences.get(),
                        settings.get(),
                        keys.get()));
    }

    private BtLockUpgradeCommunicatorProvider(a.a_2<BtLockUpgradeCommunicator> membersInjector,
                                              javax.a.a_2<RealmRepository> dataSource,
                                              javax.a.a_2<ActionSender> preferences,
                                              javax.a.a_2<ServerRequestManager> settings,
                                              javax.a.a_2<UserSession> keys) {
        // These asserts run only when assertions are enabled. With assertions disabled, a null
        // provider is stored, and the failure shows up only later when get() is called.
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

    public static a.a.b_2<BtLockUpgradeCommunicator> create(
            a.a_2<BtLockUpgradeCommunicator> membersInjector,
            javax.a.a_2<RealmRepository> dataSource,
            javax.a.a_2<ActionSender> preferences,
            javax.a.a_2<ServerRequestManager> settings,
            javax.a.a_2<UserSession> keys) {
        return new BtLockUpgradeCommunicatorProvider(membersInjector, dataSource, preferences, settings, keys);
    }
}

/*
 * Builds AceSetManager objects for Dagger from a RealmRepository provider and a LockConnection
 * provider, running the members injector on each new instance before returning it; every get call
 * creates a fresh manager.
 */
package se.dravavia.tesapp.managers.ace;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.android.ble.LockConnection;

public final class UpgradeCommunicatorFactory implements Factory<AceSetManager> {
    /**
     * Runs after construction on each manager.
     */
    private final MembersInjector<AceSetManager> membersInjector;
    private final Provider<RealmRepository> repositoryProvider;
    private final Provider<LockConnection> connectionProvider;

    @Override
    public final AceSetManager get() {
        // Each provider is asked once per call, in constructor order: repository first, then
        // connection.
        return (AceSetManager) MembersInjectors.injectMembers(this.membersInjector, new AceSetManager(
                this.repositoryProvider.get(),
                this.connectionProvider.get()));
    }

    private UpgradeCommunicatorFactory(MembersInjector<AceSetManager> aceUpgradeCommunicatorMembersInjector,
                                       Provider<RealmRepository> provider,
                                       Provider<LockConnection> provider2) {
        // Checked only when Java assertions are enabled.
        assert aceUpgradeCommunicatorMembersInjector != null;
        this.membersInjector = aceUpgradeCommunicatorMembersInjector;
        assert provider != null;
        this.repositoryProvider = provider;
        assert provider2 != null;
        this.connectionProvider = provider2;
    }

    /**
     * Static entry point, since the constructor is private; it stores the providers without
     * building a manager.
     */
    public static Factory<AceSetManager> create(MembersInjector<AceSetManager> aceUpgradeCommunicatorMembersInjector,
                                                Provider<RealmRepository> repo,
                                                Provider<LockConnection> connectionProvider) {
        return new UpgradeCommunicatorFactory(aceUpgradeCommunicatorMembersInjector, repo, connectionProvider);
    }
}

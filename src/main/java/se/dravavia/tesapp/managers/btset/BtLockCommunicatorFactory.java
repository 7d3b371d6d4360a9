/*
 * Creates BtLockCommunicator instances for Dagger from four providers. get passes one value from
 * each to the constructor and then runs the members injector, and each call builds a separate
 * communicator with its own thread and session state.
 */
package se.dravavia.tesapp.managers.btset;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.mapping.ActionSender;
import se.dravavia.tesapp.mapping.ServerRequestManager;

public final class BtLockCommunicatorFactory implements Factory<BtLockCommunicator> {
    /**
     * Run on each new communicator after construction.
     */
    private final MembersInjector<BtLockCommunicator> membersInjector;
    private final Provider<RealmRepository> repositoryProvider;
    private final Provider<ActionSender> actionSenderProvider;
    /**
     * Supplies the ServerRequestManager that each login attempt receives.
     */
    private final Provider<ServerRequestManager> serverRequestManagerProvider;
    /**
     * Supplies the UserSession stored by the communicator.
     */
    private final Provider<UserSession> settingsProvider;

    @Override
    public final BtLockCommunicator get() {
        // Providers are queried in constructor order: repository, action sender, request manager,
        // user session.
        return (BtLockCommunicator) MembersInjectors.injectMembers(this.membersInjector, new BtLockCommunicator(
                this.repositoryProvider.get(),
                this.actionSenderProvider.get(),
                this.serverRequestManagerProvider.get(),
                this.settingsProvider.get()));
    }

    private BtLockCommunicatorFactory(MembersInjector<BtLockCommunicator> btLockCommunicatorMembersInjector,
                                      Provider<RealmRepository> provider,
                                      Provider<ActionSender> provider2,
                                      Provider<ServerRequestManager> provider3,
                                      Provider<UserSession> provider4) {
        // These checks only apply when Java assertions are enabled.
        assert btLockCommunicatorMembersInjector != null;
        this.membersInjector = btLockCommunicatorMembersInjector;
        assert provider != null;
        this.repositoryProvider = provider;
        assert provider2 != null;
        this.actionSenderProvider = provider2;
        assert provider3 != null;
        this.serverRequestManagerProvider = provider3;
        assert provider4 != null;
        this.settingsProvider = provider4;
    }

    /**
     * Static entry point because the constructor is private; it stores the providers and builds
     * nothing until get.
     */
    public static Factory<BtLockCommunicator> create(MembersInjector<BtLockCommunicator> btLockCommunicatorMembersInjector,
                                                     Provider<RealmRepository> repo,
                                                     Provider<ActionSender> actionSender,
                                                     Provider<ServerRequestManager> serverRequestManagerProvider,
                                                     Provider<UserSession> provider5) {
        return new BtLockCommunicatorFactory(btLockCommunicatorMembersInjector, repo, actionSender, serverRequestManagerProvider, provider5);
    }
}

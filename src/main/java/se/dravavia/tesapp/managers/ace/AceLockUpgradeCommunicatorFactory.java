/*
 * Creates AceLockUpgradeCommunicator instances for Dagger. get pulls one value from each of six
 * providers, passes them to the constructor in parameter order and then runs the members injector
 * on the new object. The providers are stored once by create, and every get call builds a new
 * communicator, so state such as upgradeDone and the retry timer is not shared between instances
 * obtained from separate calls.
 */
package se.dravavia.tesapp.managers.ace;

import android.content.Context;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import se.dravavia.android.ble.LockConnection;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.mapping.ActionSender;
import se.dravavia.tesapp.utils.MainThreadHandler;

public final class AceLockUpgradeCommunicatorFactory implements Factory<AceLockUpgradeCommunicator> {
    /**
     * Applied after construction to fill any injected fields of the communicator.
     */
    private final MembersInjector<AceLockUpgradeCommunicator> membersInjector;
    /**
     * Supplies the Context handed to the FirmwareUpdater that the constructor creates.
     */
    private final Provider<Context> contextProvider;
    private final Provider<RealmRepository> repositoryProvider;
    private final Provider<ActionSender> actionSenderProvider;
    /**
     * Supplies the LockConnection used for the first, status-requesting stage of the upgrade.
     */
    private final Provider<LockConnection> upgradeSessionProvider;
    /**
     * Supplies the handler that moves updater reconnects onto the main thread.
     */
    private final Provider<MainThreadHandler> handlerProvider;
    /**
     * Supplies the UserSession whose timezone feeds date-based keys.
     */
    private final Provider<UserSession> settingsProvider;

    @Override
    public final AceLockUpgradeCommunicator get() {
        // Provider calls happen in argument order, so each get asks every provider once.
        return (AceLockUpgradeCommunicator) MembersInjectors.injectMembers(this.membersInjector,
                new AceLockUpgradeCommunicator(
                        this.contextProvider.get(),
                        this.repositoryProvider.get(),
                        this.actionSenderProvider.get(),
                        this.upgradeSessionProvider.get(),
                        this.handlerProvider.get(),
                        this.settingsProvider.get()));
    }

    private AceLockUpgradeCommunicatorFactory(MembersInjector<AceLockUpgradeCommunicator> aceLockUpgradeCommunicatorMembersInjector,
                                              Provider<Context> context,
                                              Provider<RealmRepository> repo,
                                              Provider<ActionSender> provider3,
                                              Provider<LockConnection> provider4,
                                              Provider<MainThreadHandler> provider5,
                                              Provider<UserSession> provider6) {
        // These asserts only run when Java assertions are enabled; otherwise null providers are
        // stored and fail later in get.
        assert aceLockUpgradeCommunicatorMembersInjector != null;
        this.membersInjector = aceLockUpgradeCommunicatorMembersInjector;
        assert context != null;
        this.contextProvider = context;
        assert repo != null;
        this.repositoryProvider = repo;
        assert provider3 != null;
        this.actionSenderProvider = provider3;
        assert provider4 != null;
        this.upgradeSessionProvider = provider4;
        assert provider5 != null;
        this.handlerProvider = provider5;
        assert provider6 != null;
        this.settingsProvider = provider6;
    }

    /**
     * Public entry point because the constructor is private; it only stores the providers and
     * builds nothing yet.
     */
    public static Factory<AceLockUpgradeCommunicator> create(MembersInjector<AceLockUpgradeCommunicator> aceLockUpgradeCommunicatorMembersInjector,
                                                             Provider<Context> context,
                                                             Provider<RealmRepository> repo,
                                                             Provider<ActionSender> actionSender,
                                                             Provider<LockConnection> upgradeConnectionProvider,
                                                             Provider<MainThreadHandler> handlerProvider,
                                                             Provider<UserSession> provider6) {
        return new AceLockUpgradeCommunicatorFactory(aceLockUpgradeCommunicatorMembersInjector, context, repo, actionSender, upgradeConnectionProvider, handlerProvider, provider6);
    }
}

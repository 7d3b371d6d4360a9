/*
 * Dagger factory for AceManager. Each get builds a new manager from the five providers, asking
 * each one once, and then runs the members injector on it before returning it. Instances come only
 * from create, which hands all six dependencies to the private constructor.
 */
package se.dravavia.tesapp.managers.ace;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import se.dravavia.android.ble.LockConnection;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.mapping.ActionSender;
import se.dravavia.tesapp.utils.MainThreadHandler;

/**
 * Dagger factory that creates {@link AceManager} instances and injects their members.
 */
public final class AceManagerFactory implements Factory<AceManager> {
    /**
     * Applied to every new manager in get, after its constructor has run.
     */
    private final MembersInjector<AceManager> lazyManager;
    private final Provider<RealmRepository> repositoryProvider;
    private final Provider<ActionSender> contextProvider;
    private final Provider<LockConnection> aceProvider;
    private final Provider<MainThreadHandler> handlerProvider;
    private final Provider<UserSession> settingsProvider;

    @Override
    public AceManager get() {
        // Providers are queried in constructor-argument order on every call, so each get yields a
        // new AceManager. injectMembers returns the same instance after injecting it.
        return (AceManager) MembersInjectors.injectMembers(this.lazyManager, new AceManager(
                this.repositoryProvider.get(),
                this.contextProvider.get(),
                this.aceProvider.get(),
                this.handlerProvider.get(),
                this.settingsProvider.get())
        );
    }

    private AceManagerFactory(MembersInjector<AceManager> lazyManager,
                              Provider<RealmRepository> repositoryProvider,
                              Provider<ActionSender> contextProvider,
                              Provider<LockConnection> aceProvider,
                              Provider<MainThreadHandler> handlerProvider,
                              Provider<UserSession> settingsProvider) {
        // These asserts run only when assertions are enabled. Without them a null provider is
        // stored and only fails later, inside get.
        assert lazyManager != null;
        this.lazyManager = lazyManager;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert aceProvider != null;
        this.aceProvider = aceProvider;
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Static entry point that stands in for the private constructor and adds no checks of its own.
     */
    public static Factory<AceManager> create(MembersInjector<AceManager> lazyManager,
                                             Provider<RealmRepository> repositoryProvider,
                                             Provider<ActionSender> contextProvider,
                                             Provider<LockConnection> aceProvider,
                                             Provider<MainThreadHandler> handlerProvider,
                                             Provider<UserSession> settingsProvider)  {
        return new AceManagerFactory(lazyManager, repositoryProvider, contextProvider, aceProvider, handlerProvider, settingsProvider);
    }
}

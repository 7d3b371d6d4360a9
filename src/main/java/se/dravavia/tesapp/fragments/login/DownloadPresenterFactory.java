/*
 * Dagger factory that builds a new DownloadPresenter on every get call, pulling a Navigator and a
 * SessionManager from its providers at that moment. The constructor is private, so create is the
 * way to obtain one.
 */
package se.dravavia.tesapp.fragments.login;

import dagger.internal.Factory;
import javax.inject.Provider;
import se.dravavia.tesapp.managers.navigation.Navigator;
import se.dravavia.tesapp.managers.settings.SessionManager;

public final class DownloadPresenterFactory implements Factory<DownloadPresenter> {
    private final Provider<Navigator> resourceManagerProvider;
    private final Provider<SessionManager> fileManagerProvider;

    private DownloadPresenterFactory(Provider<Navigator> resourceManagerProvider, Provider<SessionManager> fileManagerProvider) {
        // Only enforced when assertions are enabled.
        assert resourceManagerProvider != null;
        this.resourceManagerProvider = resourceManagerProvider;
        assert fileManagerProvider != null;
        this.fileManagerProvider = fileManagerProvider;
    }

    @Override
    public DownloadPresenter get() {
        // Nothing is cached: each call yields a separate presenter with its own main-thread
        // Handler.
        return new DownloadPresenter(resourceManagerProvider.get(), fileManagerProvider.get());
    }

    public static Factory<DownloadPresenter> create(Provider<Navigator> resourceManagerProvider, Provider<SessionManager> fileManagerProvider) {
        return new DownloadPresenterFactory(resourceManagerProvider, fileManagerProvider);
    }
}

/*
 * Dagger members injector that fills a DownloadFragment's fields from five stored providers. The
 * static create method builds it. injectMembers then passes the preferences, notifier, interactor
 * and app providers to BaseDialogFragmentMembersInjector, and passes the presenter provider to
 * LayoutFragmentMembersInjector. Because the presenter provider is typed as PasswordPresenter, the
 * fragment receives whichever implementation is bound to that type.
 */
package se.dravavia.tesapp.fragments.login;

import dagger.MembersInjector;
import javax.inject.Provider;
import se.dravavia.tesapp.AnalyticsTracker;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.fragments.base.BaseDialogFragmentMembersInjector;
import se.dravavia.tesapp.fragments.base.LayoutFragmentMembersInjector;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.presenter.PasswordPresenter;
import se.dravavia.tesapp.views.dialog.AlarmNotifier;

public final class DownloadFragmentMembersInjector implements MembersInjector<DownloadFragment> {
    private final Provider<UserSession> preferencesProvider;
    private final Provider<AlarmNotifier> notifierProvider;
    private final Provider<ModuleAccess> interactorProvider;
    private final Provider<AnalyticsTracker> appProvider;
    private final Provider<PasswordPresenter> presenterProvider;

    private DownloadFragmentMembersInjector(Provider<UserSession> preferencesProvider, Provider<AlarmNotifier> notifierProvider, Provider<ModuleAccess> interactorProvider, Provider<AnalyticsTracker> appProvider, Provider<PasswordPresenter> presenterProvider) {
        // These checks run only when assertions are enabled; otherwise a null provider is stored
        // unchecked.
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert notifierProvider != null;
        this.notifierProvider = notifierProvider;
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
        assert appProvider != null;
        this.appProvider = appProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(DownloadFragment instance) {
        // A null fragment is rejected with a NullPointerException before any field is set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The four fields that the base dialog fragment declares are filled first; the layout
            // fragment's presenter is filled last.
            BaseDialogFragmentMembersInjector.injectPreferences(instance, this.preferencesProvider);
            BaseDialogFragmentMembersInjector.injectNotifier(instance, this.notifierProvider);
            BaseDialogFragmentMembersInjector.injectInteractor(instance, this.interactorProvider);
            BaseDialogFragmentMembersInjector.injectApp(instance, this.appProvider);
            LayoutFragmentMembersInjector.injectPresenter(instance, this.presenterProvider);
        }
    }

    /**
     * Public entry point, since the constructor is private; it wraps the five providers in a new
     * injector.
     */
    public static MembersInjector<DownloadFragment> create(Provider<UserSession> preferencesProvider, Provider<AlarmNotifier> notifierProvider, Provider<ModuleAccess> interactorProvider, Provider<AnalyticsTracker> appProvider, Provider<PasswordPresenter> presenterProvider) {
        return new DownloadFragmentMembersInjector(preferencesProvider, notifierProvider, interactorProvider, appProvider, presenterProvider);
    }
}

/*
 * Dagger members injector for SettingsFragment. It holds five providers, and injectMembers hands
 * each one to a static helper that sets the matching field on the fragment. The first four go
 * through BaseDialogFragmentMembersInjector helpers for the fields shared with base fragments, and
 * the presenter goes through LayoutFragmentMembersInjector. Instances are made only through
 * create, since the constructor is private.
 */
package se.dravavia.tesapp.fragments.settings;

import javax.inject.Provider;

import dagger.MembersInjector;
import se.dravavia.tesapp.AnalyticsTracker;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.fragments.base.BaseDialogFragmentMembersInjector;
import se.dravavia.tesapp.fragments.base.LayoutFragmentMembersInjector;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.presenter.SpinnerPresenter;
import se.dravavia.tesapp.views.dialog.AlarmNotifier;

public final class SettingsFragmentMembersInjector implements MembersInjector<SettingsFragment> {
    private final Provider<UserSession> alarmRepositoryProvider;
    private final Provider<AlarmNotifier> viewFactoryProvider;
    private final Provider<ModuleAccess> domainProvider;
    private final Provider<AnalyticsTracker> appProvider;
    private final Provider<SpinnerPresenter> presenterProvider;

    @Override
    public void injectMembers(SettingsFragment instance) {
        // Rejects null up front with an explicit message instead of failing inside a helper.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base fields are set first, and the presenter last.
        BaseDialogFragmentMembersInjector.injectPreferences(instance, alarmRepositoryProvider);
        BaseDialogFragmentMembersInjector.injectNotifier(instance, viewFactoryProvider);
        BaseDialogFragmentMembersInjector.injectInteractor(instance, domainProvider);
        BaseDialogFragmentMembersInjector.injectApp(instance, appProvider);
        LayoutFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    }

    private SettingsFragmentMembersInjector(Provider<UserSession> alarmRepositoryProvider,
                                            Provider<AlarmNotifier> viewFactoryProvider,
                                            Provider<ModuleAccess> domainProvider,
                                            Provider<AnalyticsTracker> appProvider,
                                            Provider<SpinnerPresenter> presenterProvider) {
        // These asserts run only when assertions are enabled; without them, a null provider is
        // stored as it is.
        assert alarmRepositoryProvider != null;
        this.alarmRepositoryProvider = alarmRepositoryProvider;
        assert viewFactoryProvider != null;
        this.viewFactoryProvider = viewFactoryProvider;
        assert domainProvider != null;
        this.domainProvider = domainProvider;
        assert appProvider != null;
        this.appProvider = appProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SettingsFragment> create(
            Provider<UserSession> alarmRepositoryProvider, Provider<AlarmNotifier> viewFactoryProvider,
            Provider<ModuleAccess> domainProvider,
            Provider<AnalyticsTracker> appProvider,
            Provider<SpinnerPresenter> presenterProvider) {
        return new SettingsFragmentMembersInjector(alarmRepositoryProvider, viewFactoryProvider,
                domainProvider, appProvider, presenterProvider);
    }

}

/*
 * Fills a LockHistoryFragment's injected fields from five providers: four for the shared base
 * fields and one for its presenter. create stores the providers, and injectMembers hands each one
 * to a static helper that sets one field on the given instance. The providers themselves are
 * stored and passed on; this class never calls get on them.
 */
package se.dravavia.tesapp.fragments.lockhistory;

import javax.inject.Provider;

import dagger.MembersInjector;
import se.dravavia.tesapp.AnalyticsTracker;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.fragments.base.BaseDialogFragmentMembersInjector;
import se.dravavia.tesapp.fragments.base.LayoutFragmentMembersInjector;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.presenter.PlainPresenter;
import se.dravavia.tesapp.views.dialog.AlarmNotifier;

public final class LockHistoryFragment_MembersInjector implements MembersInjector<LockHistoryFragment> {
    /**
     * These four are passed to the BaseDialogFragment helpers for the preferences, notifier,
     * interactor and app fields.
     */
    private final Provider<UserSession> preferencesProvider;
    private final Provider<AlarmNotifier> notifierProvider;
    private final Provider<ModuleAccess> interactorProvider;
    private final Provider<AnalyticsTracker> appProvider;
    /**
     * Passed to the LayoutFragment helper that sets the presenter field.
     */
    private final Provider<PlainPresenter> presenterProvider;

    @Override
    public final void injectMembers(LockHistoryFragment instance) {
        // A null instance fails at once with a NullPointerException, and no field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base fields are set before the presenter, in the same order as the constructor
            // parameters.
            BaseDialogFragmentMembersInjector.injectPreferences(instance, preferencesProvider);
            BaseDialogFragmentMembersInjector.injectNotifier(instance, notifierProvider);
            BaseDialogFragmentMembersInjector.injectInteractor(instance, interactorProvider);
            BaseDialogFragmentMembersInjector.injectApp(instance, appProvider);
            LayoutFragmentMembersInjector.injectPresenter(instance, presenterProvider);
        }
    }

    private LockHistoryFragment_MembersInjector(Provider<UserSession> preferencesProvider, Provider<AlarmNotifier> notifierProvider, Provider<ModuleAccess> interactorProvider, Provider<AnalyticsTracker> appProvider, Provider<PlainPresenter> presenterProvider) {
        // These checks run only when Java assertions are enabled; otherwise a null provider is
        // stored as given.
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

    /**
     * The only way to build the injector, since the constructor is private; the argument order
     * must match the constructor's.
     */
    public static MembersInjector<LockHistoryFragment> create(Provider<UserSession> preferencesProvider, Provider<AlarmNotifier> notifierProvider, Provider<ModuleAccess> interactorProvider, Provider<AnalyticsTracker> appProvider, Provider<PlainPresenter> presenterProvider) {
        return new LockHistoryFragment_MembersInjector(preferencesProvider, notifierProvider, interactorProvider, appProvider, presenterProvider);
    }
}

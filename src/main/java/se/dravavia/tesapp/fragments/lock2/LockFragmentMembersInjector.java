/*
 * Dagger members injector for LockSettingsFragment. It holds the five providers given to create
 * and, on injectMembers, hands each provider to a static helper named for the member it fills.
 * Four helpers come from BaseDialogFragmentMembersInjector and cover UserSession, AlarmNotifier,
 * ModuleAccess and AnalyticsTracker; the SyncPresenter goes through LayoutFragmentMembersInjector.
 * Instances are made only through create, since the constructor is private.
 */
package se.dravavia.tesapp.fragments.lock2;

import javax.inject.Provider;

import dagger.MembersInjector;
import se.dravavia.tesapp.AnalyticsTracker;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.fragments.base.BaseDialogFragmentMembersInjector;
import se.dravavia.tesapp.fragments.base.LayoutFragmentMembersInjector;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.presenter.SyncPresenter;
import se.dravavia.tesapp.views.dialog.AlarmNotifier;

public final class LockFragmentMembersInjector implements MembersInjector<LockSettingsFragment> {

    /**
     * The field names differ from the provided types, so go by the declared type:
     * lockManagerProvider supplies UserSession, lockViewProvider supplies AlarmNotifier, and so
     * on.
     */
    private final Provider<UserSession> lockManagerProvider;
    private final Provider<AlarmNotifier> lockViewProvider;
    private final Provider<ModuleAccess> domainProvider;
    private final Provider<AnalyticsTracker> appProvider;
    private final Provider<SyncPresenter> operatorProvider;

    private LockFragmentMembersInjector(Provider<UserSession> lockManagerProvider,
                                       Provider<AlarmNotifier> lockViewProvider,
                                       Provider<ModuleAccess> domainProvider,
                                       Provider<AnalyticsTracker> appProvider,
                                       Provider<SyncPresenter> operatorProvider) {
        // These asserts reject null providers only when the JVM runs with assertions enabled;
        // otherwise a null provider is stored as given.
        assert lockManagerProvider != null;
        this.lockManagerProvider = lockManagerProvider;
        assert lockViewProvider != null;
        this.lockViewProvider = lockViewProvider;
        assert domainProvider != null;
        this.domainProvider = domainProvider;
        assert appProvider != null;
        this.appProvider = appProvider;
        assert operatorProvider != null;
        this.operatorProvider = operatorProvider;
    }

    public static MembersInjector<LockSettingsFragment> create(
                                        Provider<UserSession> lockManagerProvider,
                                        Provider<AlarmNotifier> lockViewProvider,
                                        Provider<ModuleAccess> domainProvider,
                                        Provider<AnalyticsTracker> appProvider,
                                        Provider<SyncPresenter> operatorProvider) {
        return new LockFragmentMembersInjector(lockManagerProvider, lockViewProvider,
                                            domainProvider, appProvider, operatorProvider);
    }

    @Override
    public final void injectMembers(LockSettingsFragment lockFragment) {
        // Throws before any helper runs, so a null fragment never receives a partial injection.
        if (lockFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base dialog members are filled first and the presenter last. Each helper receives
        // the provider itself rather than an instance taken from it.
        BaseDialogFragmentMembersInjector.injectPreferences(
                lockFragment, lockManagerProvider);
        BaseDialogFragmentMembersInjector.injectNotifier(lockFragment, lockViewProvider);
        BaseDialogFragmentMembersInjector.injectInteractor(lockFragment, domainProvider);
        BaseDialogFragmentMembersInjector.injectApp(lockFragment,appProvider);
        LayoutFragmentMembersInjector.injectPresenter(lockFragment, operatorProvider);
    }
}

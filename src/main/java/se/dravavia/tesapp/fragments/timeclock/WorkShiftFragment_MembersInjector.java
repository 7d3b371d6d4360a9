/*
 * Injects dependencies into a WorkShiftFragment from five providers. injectMembers rejects a null
 * instance, then hands each provider to the static helpers of the base fragment injectors: the
 * four base dialog fragment fields first, then the LayoutFragment presenter. The private
 * constructor leaves create as the only way to build one.
 */
package se.dravavia.tesapp.fragments.timeclock;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.dravavia.tesapp.AnalyticsTracker;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.fragments.base.BaseDialogFragmentMembersInjector;
import se.dravavia.tesapp.fragments.base.LayoutFragmentMembersInjector;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.presenter.ConfirmPresenter;
import se.dravavia.tesapp.views.dialog.AlarmNotifier;

public final class WorkShiftFragment_MembersInjector implements MembersInjector<WorkShiftFragment> {
    /**
     * Field names do not follow their types: managerProvider supplies the UserSession,
     * viewProvider the AlarmNotifier, domainProvider the ModuleAccess and appProvider the
     * AnalyticsTracker.
     */
    private final Provider<UserSession> managerProvider;
    private final Provider<AlarmNotifier> viewProvider;
    private final Provider<ModuleAccess> domainProvider;
    private final Provider<AnalyticsTracker> appProvider;
    private final Provider<ConfirmPresenter> presenterProvider;

    @Override
    public final void injectMembers(WorkShiftFragment instance) {
        if (instance == null) {
            // A null instance fails here, before any provider is touched.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseDialogFragmentMembersInjector.injectPreferences(instance, managerProvider);
        BaseDialogFragmentMembersInjector.injectNotifier(instance, viewProvider);
        BaseDialogFragmentMembersInjector.injectInteractor(instance, domainProvider);
        BaseDialogFragmentMembersInjector.injectApp(instance, appProvider);
        LayoutFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    }

    private WorkShiftFragment_MembersInjector(Provider<UserSession> managerProvider,
            Provider<AlarmNotifier> viewProvider,
            Provider<ModuleAccess> domainProvider,
            Provider<AnalyticsTracker> appProvider,
            Provider<ConfirmPresenter> presenterProvider) {
        // These checks run only when the JVM has assertions enabled; otherwise a null provider is
        // stored as is.
        assert managerProvider != null;
        this.managerProvider = managerProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert domainProvider != null;
        this.domainProvider = domainProvider;
        assert appProvider != null;
        this.appProvider = appProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Argument order matches the fields, and each provider is passed through unchanged.
     */
    public static MembersInjector<WorkShiftFragment> create(Provider<UserSession> managerProvider,
            Provider<AlarmNotifier> viewProvider,
            Provider<ModuleAccess> domainProvider,
            Provider<AnalyticsTracker> appProvider,
            Provider<ConfirmPresenter> presenterProvider) {
        return new WorkShiftFragment_MembersInjector(
                managerProvider, viewProvider, domainProvider, appProvider, presenterProvider);
    }
}

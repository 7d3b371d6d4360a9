/*
 * Fills MainFragment's injected fields from five providers. Four base-class fields are set through
 * BaseDialogFragmentMembersInjector, and the presenter is set through
 * LayoutFragmentMembersInjector. Instances are made only through create, and one injector can fill
 * any number of fragments.
 */
package se.dravavia.tesapp.fragments.main;

import javax.inject.Provider;

import dagger.MembersInjector;
import se.dravavia.tesapp.AnalyticsTracker;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.fragments.base.BaseDialogFragmentMembersInjector;
import se.dravavia.tesapp.fragments.base.LayoutFragmentMembersInjector;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.presenter.DocumentPresenter;
import se.dravavia.tesapp.views.dialog.AlarmNotifier;

/**
 * Member injector class for MainFragment
 *
 */
public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {

    /**
     * The providers themselves are kept and passed on to the helper methods on each injection.
     */
    private final Provider<UserSession> userSessionProvider;
    private final Provider<AlarmNotifier> alarmNotifierProvider;
    private final Provider<ModuleAccess> moduleAccessProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<DocumentPresenter> presenterProvider;

    private MainFragment_MembersInjector(Provider<UserSession> userSessionProvider,
                                         Provider<AlarmNotifier> alarmNotifierProvider,
                                         Provider<ModuleAccess> moduleAccessProvider,
                                         Provider<AnalyticsTracker> analyticsTrackerProvider,
                                         Provider<DocumentPresenter> presenterProvider) {
        // These asserts check only when assertions are enabled; otherwise a null provider is
        // stored without complaint.
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
        assert alarmNotifierProvider != null;
        this.alarmNotifierProvider = alarmNotifierProvider;
        assert moduleAccessProvider != null;
        this.moduleAccessProvider = moduleAccessProvider;
        assert analyticsTrackerProvider != null;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Injects fields in fragment
     *
     * @param fragment Fragment instance to inject
     */
    @Override
    public void injectMembers(MainFragment fragment) {
        // Checked up front, so a null fragment throws before any field is set.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The mapping runs userSessionProvider to injectPreferences, alarmNotifierProvider to
        // injectNotifier, moduleAccessProvider to injectInteractor and analyticsTrackerProvider to
        // injectApp; base-class fields are filled before the presenter.
        BaseDialogFragmentMembersInjector.injectPreferences(fragment, userSessionProvider);
        BaseDialogFragmentMembersInjector.injectNotifier(fragment, alarmNotifierProvider);
        BaseDialogFragmentMembersInjector.injectInteractor(fragment, moduleAccessProvider);
        BaseDialogFragmentMembersInjector.injectApp(fragment, analyticsTrackerProvider);
        LayoutFragmentMembersInjector.injectPresenter(fragment, presenterProvider);
    }

    /**
     * Creates instances of MainFragment_MembersInjector
     *
     * @param userSessionProvider Provides UserSession instance
     * @param alarmNotifierProvider Provides AlarmNotifier instance
     * @param moduleAccessProvider Provides ModuleAccess instance
     * @param analyticsTrackerProvider Provides Analytics tracker instance
     * @param presenterProvider Provides Document Presenter instance
     * @return a new member injector
     */
    public static MembersInjector<MainFragment> create(Provider<UserSession> userSessionProvider,
                                                       Provider<AlarmNotifier> alarmNotifierProvider,
                                                       Provider<ModuleAccess> moduleAccessProvider,
                                                       Provider<AnalyticsTracker> analyticsTrackerProvider,
                                                       Provider<DocumentPresenter> presenterProvider) {
        // Arguments are passed in constructor order.
        return new MainFragment_MembersInjector(userSessionProvider,
                alarmNotifierProvider,
                moduleAccessProvider,
                analyticsTrackerProvider,
                presenterProvider);
    }
}

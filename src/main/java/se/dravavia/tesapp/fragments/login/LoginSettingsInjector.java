/*
 * Fills the injectable fields of a LoginSettingsFragment from five providers, implementing
 * Dagger's MembersInjector. Four providers go to the shared base-fragment helper: user session,
 * alarm notifier, module access and analytics tracker. The fifth supplies the presenter through
 * the layout-fragment helper. Each injectMembers call asks the providers anew, so the fragment
 * gets whatever they return at that moment.
 */
package se.dravavia.tesapp.fragments.login;

import javax.inject.Provider;

import dagger.MembersInjector;
import se.dravavia.tesapp.AnalyticsTracker;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.fragments.base.BaseDialogFragmentMembersInjector;
import se.dravavia.tesapp.fragments.base.LayoutFragmentMembersInjector;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.views.dialog.AlarmNotifier;

public final class LoginSettingsInjector implements MembersInjector<LoginSettingsFragment> {
	private final Provider<UserSession> userSessionProvider;
	private final Provider<AlarmNotifier> alarmNotifierProvider;
	private final Provider<ModuleAccess> moduleAccessProvider;
	private final Provider<AnalyticsTracker> analyticsTrackerProvider;
	private final Provider<LoginContract.LoginPresenterContract> presenterProvider;

	@Override
	public void injectMembers(LoginSettingsFragment instance) {
		// A null fragment fails at once with a message naming the cause, before any provider is
		// touched.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			// Base-class fields are set before the presenter; UpgradeProgressInjector uses the
			// same helper methods in the same order.
			BaseDialogFragmentMembersInjector.injectPreferences(instance, userSessionProvider);
			BaseDialogFragmentMembersInjector.injectNotifier(instance, alarmNotifierProvider);
			BaseDialogFragmentMembersInjector.injectInteractor(instance, moduleAccessProvider);
			BaseDialogFragmentMembersInjector.injectApp(instance, analyticsTrackerProvider);
			LayoutFragmentMembersInjector.injectPresenter(instance, presenterProvider);
		}
	}

	/**
	 * The only way to build an instance, since the constructor is private.
	 */
	public static MembersInjector<LoginSettingsFragment> create(
			Provider<UserSession> userSessionProvider,
			Provider<AlarmNotifier> alarmNotifierProvider,
			Provider<ModuleAccess> moduleAccessProvider,
			Provider<AnalyticsTracker> analyticsTrackerProvider,
			Provider<LoginContract.LoginPresenterContract> presenterProvider) {
		return new LoginSettingsInjector(userSessionProvider, alarmNotifierProvider,
				moduleAccessProvider, analyticsTrackerProvider, presenterProvider);
	}

	private LoginSettingsInjector(
			Provider<UserSession> userSessionProvider,
			Provider<AlarmNotifier> alarmNotifierProvider,
			Provider<ModuleAccess> moduleAccessProvider,
			Provider<AnalyticsTracker> analyticsTrackerProvider,
			Provider<LoginContract.LoginPresenterContract> presenterProvider) {
		// Null checks run only with assertions enabled; otherwise a null provider shows up later,
		// inside injectMembers.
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
}

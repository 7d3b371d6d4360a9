/*
 * Dagger members injector for AlarmHistoryFragment. It sets the base-class members through
 * BaseDialogFragmentMembersInjector, then the presenter through LayoutFragmentMembersInjector.
 * Each private field holds the provider for its declared type, whatever its name suggests.
 * Instances come only from create, and the constructor asserts every provider is non-null when
 * assertions are enabled.
 */
package se.dravavia.tesapp.fragments.alarms.history;

import dagger.MembersInjector;
import javax.inject.Provider;
import se.dravavia.tesapp.AnalyticsTracker;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.fragments.base.BaseDialogFragmentMembersInjector;
import se.dravavia.tesapp.fragments.base.LayoutFragmentMembersInjector;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.presenter.EmptyPresenter;
import se.dravavia.tesapp.views.dialog.AlarmNotifier;

public final class AlarmHistoryFragmentMembersInjector implements MembersInjector<AlarmHistoryFragment> {
	private final Provider<UserSession> alarmPresenterProvider;
	private final Provider<AlarmNotifier> viewProvider;
	private final Provider<ModuleAccess> sessionManagerProvider;
	private final Provider<AnalyticsTracker> applicationProvider;
	private final Provider<EmptyPresenter> presenterProvider;

	@Override
	public final void injectMembers(final AlarmHistoryFragment instance) {
		// Fails fast with a clear message instead of a NullPointerException deeper inside one of
		// the static helpers.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// The base-class members are set before the presenter, following the class hierarchy from
		// BaseDialogFragment down to LayoutFragment. Each helper receives the provider itself, not
		// a value taken from it.
		BaseDialogFragmentMembersInjector.injectPreferences(instance, alarmPresenterProvider);
		BaseDialogFragmentMembersInjector.injectNotifier(instance, viewProvider);
		BaseDialogFragmentMembersInjector.injectInteractor(instance, sessionManagerProvider);
		BaseDialogFragmentMembersInjector.injectApp(instance, applicationProvider);
		LayoutFragmentMembersInjector.injectPresenter(instance, presenterProvider);
	}

	private AlarmHistoryFragmentMembersInjector(final Provider<UserSession> alarmPresenterProvider,
												final Provider<AlarmNotifier> viewProvider,
												final Provider<ModuleAccess> sessionManagerProvider,
												final Provider<AnalyticsTracker> applicationProvider,
												final Provider<EmptyPresenter> presenterProvider) {
		// Skipped unless Java assertions are enabled, in which case a null provider would only
		// fail when injectMembers uses it.
		assert alarmPresenterProvider != null;
		this.alarmPresenterProvider = alarmPresenterProvider;
		assert viewProvider != null;
		this.viewProvider = viewProvider;
		assert sessionManagerProvider != null;
		this.sessionManagerProvider = sessionManagerProvider;
		assert applicationProvider != null;
		this.applicationProvider = applicationProvider;
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	/**
	 * The constructor is private, so this is the only way to build one. The arguments must be
	 * passed in the order UserSession, AlarmNotifier, ModuleAccess, AnalyticsTracker,
	 * EmptyPresenter.
	 */
	public static MembersInjector<AlarmHistoryFragment> create(final Provider<UserSession> alarmPresenterProvider,
															   final Provider<AlarmNotifier> viewProvider,
															   final Provider<ModuleAccess> sessionManagerProvider,
															   final Provider<AnalyticsTracker> applicationProvider,
															   final Provider<EmptyPresenter> presenterProvider) {
		return new AlarmHistoryFragmentMembersInjector(alarmPresenterProvider, viewProvider, sessionManagerProvider, applicationProvider, presenterProvider);
	}
}

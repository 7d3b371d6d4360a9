/*
 * Fills the injectable fields of an UpgradeProgressFragment through Dagger's MembersInjector. The
 * five providers are kept from construction. On each injectMembers call, four of them go to the
 * base-fragment helper and the presenter provider goes to the layout-fragment helper, in the same
 * order as the login settings injector.
 */
package se.dravavia.tesapp.fragments.upgrade;

import javax.inject.Provider;

import dagger.MembersInjector;
import se.dravavia.tesapp.AnalyticsTracker;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.fragments.base.BaseDialogFragmentMembersInjector;
import se.dravavia.tesapp.fragments.base.LayoutFragmentMembersInjector;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.presenter.SearchPresenter;
import se.dravavia.tesapp.views.dialog.AlarmNotifier;

public final class UpgradeProgressInjector implements MembersInjector<UpgradeProgressFragment> {
	private final Provider<UserSession> deviceManagerProvider;
	private final Provider<AlarmNotifier> viewProvider;
	private final Provider<ModuleAccess> domainProvider;
	private final Provider<AnalyticsTracker> appProvider;
	private final Provider<SearchPresenter> presenterProvider;

	@Override
	public void injectMembers(UpgradeProgressFragment instance) {
		// A null fragment is rejected with an explicit NullPointerException before any provider is
		// touched.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			// The field names differ from their types: deviceManagerProvider supplies a
			// UserSession, viewProvider an AlarmNotifier, domainProvider the module access and
			// appProvider the analytics tracker.
			BaseDialogFragmentMembersInjector.injectPreferences(instance, deviceManagerProvider);
			BaseDialogFragmentMembersInjector.injectNotifier(instance, viewProvider);
			BaseDialogFragmentMembersInjector.injectInteractor(instance, domainProvider);
			BaseDialogFragmentMembersInjector.injectApp(instance, appProvider);
			LayoutFragmentMembersInjector.injectPresenter(instance, presenterProvider);
		}
	}

	public static MembersInjector<UpgradeProgressFragment> create(
			Provider<UserSession> deviceManagerProvider,
			Provider<AlarmNotifier> viewProvider,
			Provider<ModuleAccess> domainProvider,
			Provider<AnalyticsTracker> appProvider,
			Provider<SearchPresenter> presenterProvider) {
		return new UpgradeProgressInjector(
				deviceManagerProvider, viewProvider, domainProvider, appProvider, presenterProvider);
	}

	private UpgradeProgressInjector(
			Provider<UserSession> deviceManagerProvider,
			Provider<AlarmNotifier> viewProvider,
			Provider<ModuleAccess> domainProvider,
			Provider<AnalyticsTracker> appProvider,
			Provider<SearchPresenter> presenterProvider) {
		// These are assertions only; with them disabled, a null provider is stored and fails on
		// the first injection.
		assert deviceManagerProvider != null;
		this.deviceManagerProvider = deviceManagerProvider;
		assert viewProvider != null;
		this.viewProvider = viewProvider;
		assert domainProvider != null;
		this.domainProvider = domainProvider;
		assert appProvider != null;
		this.appProvider = appProvider;
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}
}

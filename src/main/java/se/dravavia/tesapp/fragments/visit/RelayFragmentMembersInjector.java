/*
 * Fills a RelayPlaybackFragment's members from five javax.inject providers. A user session, an
 * alarm notifier, module access and an analytics tracker go through
 * BaseDialogFragmentMembersInjector. The ChildLoginPresenter goes through
 * LayoutFragmentMembersInjector. Instances come only from create(), and the asserts reject null
 * providers only when Java assertions are enabled.
 */
package se.dravavia.tesapp.fragments.visit;

public final class RelayFragmentMembersInjector implements dagger.MembersInjector
{
	private final javax.inject.Provider<se.dravavia.tesapp.managers.settings.UserSession> sessionManager;
	private final javax.inject.Provider<se.dravavia.tesapp.views.dialog.AlarmNotifier> dialogHelper;
	private final javax.inject.Provider<se.dravavia.tesapp.domain.ModuleAccess> domainManager;
	private final javax.inject.Provider<se.dravavia.tesapp.AnalyticsTracker> appContext;
	private final javax.inject.Provider<se.dravavia.tesapp.presenter.ChildLoginPresenter> presenterProvider;

	@Override
	public final void injectMembers(Object instance)
	{
		// The cast comes before the null check: a null passes the cast and is then rejected with a
		// NullPointerException, while an object of another type fails the cast with
		// ClassCastException.
		RelayPlaybackFragment fragment = (RelayPlaybackFragment) instance;
		if (fragment == null)
		{
			throw new NullPointerException("Cannot inject members into a null reference");
		} else
		{
			// The four BaseDialogFragmentMembersInjector calls come first and the presenter last,
			// in the same order as the constructor parameters.
			se.dravavia.tesapp.fragments.base.BaseDialogFragmentMembersInjector.injectPreferences(fragment, sessionManager);
			se.dravavia.tesapp.fragments.base.BaseDialogFragmentMembersInjector.injectNotifier(fragment, dialogHelper);
			se.dravavia.tesapp.fragments.base.BaseDialogFragmentMembersInjector.injectInteractor(fragment, domainManager);
			se.dravavia.tesapp.fragments.base.BaseDialogFragmentMembersInjector.injectApp(fragment, appContext);
			se.dravavia.tesapp.fragments.base.LayoutFragmentMembersInjector.injectPresenter(fragment, presenterProvider);
			return;
		}
	}

	/**
	 * Parameter names differ from field names: alarmNotifier goes to dialogHelper, activeAction to
	 * domainManager and analyticsTracker to appContext.
	 */
	private RelayFragmentMembersInjector(javax.inject.Provider<se.dravavia.tesapp.managers.settings.UserSession> sessionManager,
										 javax.inject.Provider<se.dravavia.tesapp.views.dialog.AlarmNotifier> alarmNotifier,
										 javax.inject.Provider<se.dravavia.tesapp.domain.ModuleAccess> activeAction,
										 javax.inject.Provider<se.dravavia.tesapp.AnalyticsTracker> analyticsTracker,
										 javax.inject.Provider<se.dravavia.tesapp.presenter.ChildLoginPresenter> presenter)
	{
		assert sessionManager != null;
		this.sessionManager = sessionManager;
		assert alarmNotifier != null;
		dialogHelper = alarmNotifier;
		assert activeAction != null;
		domainManager = activeAction;
		assert analyticsTracker != null;
		appContext = analyticsTracker;
		assert presenter != null;
		this.presenterProvider = presenter;
	}

	/**
	 * Returns a MembersInjector typed for RelayPlaybackFragment, while injectMembers itself takes
	 * an Object and casts it.
	 */
	public static dagger.MembersInjector<RelayPlaybackFragment> create(javax.inject.Provider<se.dravavia.tesapp.managers.settings.UserSession> sessionManager,
										   javax.inject.Provider<se.dravavia.tesapp.views.dialog.AlarmNotifier> alarmNotifier,
										   javax.inject.Provider<se.dravavia.tesapp.domain.ModuleAccess> activeAction,
										   javax.inject.Provider<se.dravavia.tesapp.AnalyticsTracker> analyticsTracker,
										   javax.inject.Provider<se.dravavia.tesapp.presenter.ChildLoginPresenter> presenter)
	{
		return new RelayFragmentMembersInjector(sessionManager, alarmNotifier, activeAction, analyticsTracker, presenter);
	}
}

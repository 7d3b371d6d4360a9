/*
 * Builds LoginPresenter instances for Dagger from five providers, one per constructor argument.
 * The providers are kept at construction and asked for a value on each get call. Every call
 * therefore yields a new presenter whose dependencies are whatever the providers return at that
 * moment, shared or fresh depending on how those providers are scoped.
 */
package se.dravavia.tesapp.fragments.login;

import javax.inject.Provider;

import dagger.internal.Factory;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.managers.settings.SessionManager;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.managers.navigation.Navigator;
import se.dravavia.tesapp.utils.MainThreadHandler;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
	private final Provider<SessionManager> sessionManagerProvider;
	private final Provider<UserSession> userSessionProvider;
	private final Provider<Navigator> navigatorProvider;
	private final Provider<RealmRepository> realmRepositoryProvider;
	private final Provider<MainThreadHandler> mainThreadHandlerProvider;

	@Override
	public LoginPresenter get() {
		// Argument order must match the LoginPresenter constructor: session manager, user session,
		// navigator, repository, then main-thread handler.
		return new LoginPresenter(sessionManagerProvider.get(),
				userSessionProvider.get(), navigatorProvider.get(),
				realmRepositoryProvider.get(), mainThreadHandlerProvider.get());
	}

	public static Factory<LoginPresenter> create(
			Provider<SessionManager> sessionManagerProvider,
			Provider<UserSession> userSessionProvider,
			Provider<Navigator> navigatorProvider,
			Provider<RealmRepository> realmRepositoryProvider,
			Provider<MainThreadHandler> mainThreadHandlerProvider) {
		// The constructor is private, so instances can only come from this static method.
		return new LoginPresenterFactory(
				sessionManagerProvider,
				userSessionProvider,
				navigatorProvider,
				realmRepositoryProvider,
				mainThreadHandlerProvider);
	}

	private LoginPresenterFactory(
			Provider<SessionManager> sessionManagerProvider,
			Provider<UserSession> userSessionProvider,
			Provider<Navigator> navigatorProvider,
			Provider<RealmRepository> realmRepositoryProvider,
			Provider<MainThreadHandler> mainThreadHandlerProvider) {
		// These checks run only when the JVM has assertions enabled; otherwise a null provider is
		// stored and fails later, in get.
		assert sessionManagerProvider != null;
		this.sessionManagerProvider = sessionManagerProvider;
		assert userSessionProvider != null;
		this.userSessionProvider = userSessionProvider;
		assert navigatorProvider != null;
		this.navigatorProvider = navigatorProvider;
		assert realmRepositoryProvider != null;
		this.realmRepositoryProvider = realmRepositoryProvider;
		assert mainThreadHandlerProvider != null;
		this.mainThreadHandlerProvider = mainThreadHandlerProvider;
	}
}

/*
 * Dagger factory that builds a RegisterLockPresenter from five providers. The create method wraps
 * the providers in a factory. Each get call asks every provider for a value and constructs a new
 * presenter. Whether the dependencies are shared therefore depends on how each provider is scoped.
 */
package se.dravavia.tesapp.fragments.lock2;

import javax.inject.Provider;

import dagger.internal.Factory;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.mapping.ActionSender;
import se.dravavia.tesapp.mapping.ServerRequestManager;
import se.dravavia.tesapp.managers.lock.LockManager;
import se.dravavia.tesapp.managers.lock.LockScanner;

public final class LockControllerFactory implements Factory<RegisterLockPresenter> {
	private final Provider<RealmRepository> repositoryProvider;
	private final Provider<ActionSender> settingsProvider;
	private final Provider<LockScanner> managerProvider;
	private final Provider<LockManager> lockManagerProvider;
	private final Provider<ServerRequestManager> viewProvider;

	@Override
	public RegisterLockPresenter get() {
		// Arguments go in constructor order: repository, action sender, scanner, lock manager,
		// request manager. Any reordering must match the presenter's constructor.
		return new RegisterLockPresenter(repositoryProvider.get(), settingsProvider.get(), managerProvider.get(),
				lockManagerProvider.get(), viewProvider.get());
	}

	private LockControllerFactory(final Provider<RealmRepository> repositoryProvider,
			final Provider<ActionSender> settingsProvider,
			final Provider<LockScanner> managerProvider,
			final Provider<LockManager> lockManagerProvider,
			final Provider<ServerRequestManager> viewProvider) {
		// These asserts run only when assertions are enabled. Otherwise a null provider is stored
		// and fails in get.
		assert repositoryProvider != null;
		this.repositoryProvider = repositoryProvider;
		assert settingsProvider != null;
		this.settingsProvider = settingsProvider;
		assert managerProvider != null;
		this.managerProvider = managerProvider;
		assert lockManagerProvider != null;
		this.lockManagerProvider = lockManagerProvider;
		assert viewProvider != null;
		this.viewProvider = viewProvider;
	}

	/**
	 * Public entry point. The constructor is private, so instances come only from here.
	 */
	public static Factory<RegisterLockPresenter> create(final Provider<RealmRepository> repositoryProvider,
			final Provider<ActionSender> settingsProvider,
			final Provider<LockScanner> managerProvider,
			final Provider<LockManager> lockManagerProvider,
			final Provider<ServerRequestManager> viewProvider) {
		return new LockControllerFactory(repositoryProvider, settingsProvider,
				managerProvider, lockManagerProvider, viewProvider);
	}
}

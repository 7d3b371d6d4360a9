package se.dravavia.tesapp.fragments.lock2;

import javax.a.a_2;

import a.a.b_2;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.mapping.ActionSender;
import se.dravavia.tesapp.mapping.ServerRequestManager;
import se.dravavia.tesapp.managers.lock.LockManager;
import se.dravavia.tesapp.managers.lock.LockScanner;

/**
 * Builds a presenter from five providers; each get call fetches a dependency for that new
 * presenter.
 */
public final class LockControllerFactory implements b_2<RegisterLockPresenter> {
	private final a_2<RealmRepository> repositoryProvider;
	private final a_2<ActionSender> settingsProvider;
	private final a_2<LockScanner> managerProvider;
	private final a_2<LockManager> lockManagerProvider;
	private final a_2<ServerRequestManager> viewProvider;

	@Override
	public RegisterLockPresenter get() {
		// Argument order must match the presenter constructor: repository, action sender, scanner,
		// lock manager, request manager.
		return new RegisterLockPresenter(repositoryProvider.get(), settingsProvider.get(), managerProvider.get(),
				lockManagerProvider.get(), viewProvider.get());
	}

	private LockControllerFactory(final a_2<RealmRepository> repositoryProvider,
			final a_2<ActionSender> settingsProvider,
			final a_2<LockScanner> managerProvider,
			final a_2<LockManager> lockManagerProvider,
			final a_2<ServerRequestManager> viewProvider) {
		// Null providers are caught here only when assertions are enabled; otherwise get fails
		// later.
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
	 * The only way to build this factory, since the constructor is private.
	 */
	public static b_2<RegisterLockPresenter> create(final a_2<RealmRepository> repositoryProvider,
			final a_2<ActionSender> settingsProvider,
			final a_2<LockScanner> managerProvider,
			final a_2<LockManager> lockManagerProvider,
			final a_2<ServerRequestManager> viewProvider) {
		return new LockControllerFactory(repositoryProvider, settingsProvider,
				managerProvider, lockManagerProvider, viewProvider);
	}
}

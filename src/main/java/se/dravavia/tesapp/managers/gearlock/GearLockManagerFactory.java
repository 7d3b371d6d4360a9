/*
 * Builds a GearLockManager on each get call: it asks both providers for a repository and an action
 * sender, constructs the manager with them, and passes it through the members injector before
 * returning it.
 */
package se.dravavia.tesapp.managers.gearlock;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.mapping.ActionSender;

/**
 * A factory for creating GearLockManager objects.
 */
public final class GearLockManagerFactory implements Factory <GearLockManager> {
	private final MembersInjector <GearLockManager> membersInjector;
	private final Provider <RealmRepository> repositoryProvider;
	private final Provider <ActionSender> actionSenderProvider;

	@Override
	public GearLockManager get () {
		return (GearLockManager) MembersInjectors.injectMembers (membersInjector,
			new GearLockManager (repositoryProvider.get (), actionSenderProvider.get ()));
	}

	private GearLockManagerFactory (MembersInjector <GearLockManager> membersInjector,
			Provider <RealmRepository> repositoryProvider, Provider <ActionSender> actionSenderProvider) {
		// These asserts only run when Java assertions are enabled, so a null argument is otherwise
		// stored without complaint.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert repositoryProvider != null;
		this.repositoryProvider = repositoryProvider;
		assert actionSenderProvider != null;
		this.actionSenderProvider = actionSenderProvider;
	}

	/**
	 * Only way to obtain the factory, since the constructor is private.
	 */
	public static Factory <GearLockManager> create (MembersInjector <GearLockManager> membersInjector,
			Provider <RealmRepository> repositoryProvider, Provider <ActionSender> actionSenderProvider) {
		return new GearLockManagerFactory (membersInjector, repositoryProvider, actionSenderProvider);
	}
}

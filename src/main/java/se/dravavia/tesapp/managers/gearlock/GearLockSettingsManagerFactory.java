/*
 * Builds a GearLockSettingsManager on each get call from a fresh repositoryProvider value, then
 * runs the members injector on it before returning it.
 */
package se.dravavia.tesapp.managers.gearlock;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import se.dravavia.tesapp.data.RealmRepository;

/**
 * A factory for creating GearLockSettingsManager objects.
 */
public final class GearLockSettingsManagerFactory implements Factory <GearLockSettingsManager> {
	private final MembersInjector <GearLockSettingsManager> membersInjector;
	private final Provider <RealmRepository> repositoryProvider;

	@Override
	public GearLockSettingsManager get () {
		return (GearLockSettingsManager) MembersInjectors.injectMembers (membersInjector,
			new GearLockSettingsManager (repositoryProvider.get ()));
	}

	private GearLockSettingsManagerFactory (MembersInjector <GearLockSettingsManager> membersInjector,
			Provider <RealmRepository> repositoryProvider) {
		// Checked only when Java assertions are enabled; otherwise a null repositoryProvider would
		// fail only once get is called.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert repositoryProvider != null;
		this.repositoryProvider = repositoryProvider;
	}

	/**
	 * Static entry point; the private constructor leaves this as the only way to build one.
	 */
	public static Factory <GearLockSettingsManager> create (
			MembersInjector <GearLockSettingsManager> membersInjector,
			Provider <RealmRepository> repositoryProvider) {
		return new GearLockSettingsManagerFactory (membersInjector, repositoryProvider);
	}
}

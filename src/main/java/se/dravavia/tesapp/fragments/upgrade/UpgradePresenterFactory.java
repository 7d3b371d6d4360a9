/*
 * Creates FirmwareUpgradePresenter instances for Dagger. The four providers are stored once and
 * queried on every get call. Each call therefore builds a new presenter, and with it a new
 * main-thread handler, from whatever the providers currently return.
 */
package se.dravavia.tesapp.fragments.upgrade;

import javax.inject.Provider;

import dagger.internal.Factory;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.managers.lock.LockManager;
import se.dravavia.tesapp.managers.lock.LockScanner;
import se.dravavia.tesapp.managers.navigation.Navigator;

public final class UpgradePresenterFactory implements Factory<FirmwareUpgradePresenter> {
	private final Provider<LockManager> upgradeManagerProvider;
	private final Provider<RealmRepository> deviceRepositoryProvider;
	private final Provider<LockScanner> deviceFactoryProvider;
	private final Provider<Navigator> alertManagerProvider;

	@Override
	public FirmwareUpgradePresenter get() {
		// Order follows the presenter constructor: lock manager, repository, scanner, then
		// navigator.
		return new FirmwareUpgradePresenter(upgradeManagerProvider.get(),
				deviceRepositoryProvider.get(), deviceFactoryProvider.get(),
				alertManagerProvider.get());
	}

	/**
	 * Public factory method; the private constructor makes this the only way to get an instance.
	 */
	public static Factory<FirmwareUpgradePresenter> create(
			Provider<LockManager> upgradeManagerProvider,
			Provider<RealmRepository> deviceRepositoryProvider,
			Provider<LockScanner> deviceFactoryProvider,
			Provider<Navigator> alertManagerProvider) {
		return new UpgradePresenterFactory(
				upgradeManagerProvider, deviceRepositoryProvider, deviceFactoryProvider,
						alertManagerProvider);
	}

	private UpgradePresenterFactory(
			Provider<LockManager> upgradeManagerProvider,
			Provider<RealmRepository> deviceRepositoryProvider,
			Provider<LockScanner> deviceFactoryProvider,
			Provider<Navigator> alertManagerProvider) {
		// Checked only when assertions are enabled; otherwise a null provider surfaces as a
		// NullPointerException in get.
		assert upgradeManagerProvider != null;
		this.upgradeManagerProvider = upgradeManagerProvider;
		assert deviceRepositoryProvider != null;
		this.deviceRepositoryProvider = deviceRepositoryProvider;
		assert deviceFactoryProvider != null;
		this.deviceFactoryProvider = deviceFactoryProvider;
		assert alertManagerProvider != null;
		this.alertManagerProvider = alertManagerProvider;
	}
}

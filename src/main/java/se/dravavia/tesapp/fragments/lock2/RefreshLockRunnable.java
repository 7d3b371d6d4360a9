/*
 * Finds the stored device matching the address of the presenter's current lock and marks it
 * disabled.
 */
package se.dravavia.tesapp.fragments.lock2;

import se.dravavia.tesapp.data.model.Lock;

final class RefreshLockRunnable implements Runnable {
	private final RegisterLockPresenter owner;
	private RefreshLockRunnable(final RegisterLockPresenter owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		final Lock device = owner.dataStore.findDeviceByAddress(owner.lock.getDeviceAddress());
		// When no stored device matches, nothing is changed.
		if (device != null) {
			owner.dataStore.setDeviceEnabled(device, false);
		}
	}

	public static Runnable create(final RegisterLockPresenter owner) {
		return new RefreshLockRunnable(owner);
	}
}

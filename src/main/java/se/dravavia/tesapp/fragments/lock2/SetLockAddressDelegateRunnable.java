/*
 * Stores the selected device's lockId, with colons removed, as the serial of the lock held by the
 * listener's outer object, through setDeviceSerialIfUnset.
 */
package se.dravavia.tesapp.fragments.lock2;

import se.dravavia.tesapp.managers.lock.LockDevice;

final class SetLockAddressDelegateRunnable implements Runnable {
	private final RegisterLockPresenter.LockSelectionListener outer;
	private final LockDevice lock;
	private SetLockAddressDelegateRunnable(
			final RegisterLockPresenter.LockSelectionListener outer,
			final LockDevice lock) {
		this.outer = outer;
		this.lock = lock;
	}

	@Override
	public void run() {
		// replaceAll treats the colon as a literal character, so 01:23:45 becomes 012345.
		outer.outer.dataStore.setDeviceSerialIfUnset(outer.outer.lock,
				lock.lockId.replaceAll(":", ""));
	}

	public static Runnable create(final RegisterLockPresenter.LockSelectionListener outer,
			final LockDevice lock) {
		return new SetLockAddressDelegateRunnable(outer, lock);
	}
}

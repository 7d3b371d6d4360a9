/*
 * Writes the scanned device's lockId as the serial of the presenter's current lock through
 * setDeviceSerialIfUnset.
 */
package se.dravavia.tesapp.fragments.lock2;

import se.dravavia.tesapp.managers.lock.LockDevice;

final class PairLockRunnable implements Runnable {
	private final RegisterLockPresenter owner;
	private final LockDevice lock;
	private PairLockRunnable(final RegisterLockPresenter owner,
			final LockDevice lock) {
		this.owner = owner;
		this.lock = lock;
	}

	@Override
	public void run() {
		// Colons are stripped first, so AA:BB:CC becomes AABBCC.
		owner.dataStore.setDeviceSerialIfUnset(owner.lock, lock.lockId.replaceAll(":", ""));
	}

	public static Runnable create(final RegisterLockPresenter owner,
			final LockDevice lock) {
		return new PairLockRunnable(owner, lock);
	}
}

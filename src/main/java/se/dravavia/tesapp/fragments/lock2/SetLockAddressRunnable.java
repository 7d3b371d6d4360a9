/*
 * Performs the same serial write as the selection listener's variant, but reaches the presenter
 * directly: the lockId without colons goes to setDeviceSerialIfUnset for owner.lock.
 */
package se.dravavia.tesapp.fragments.lock2;

import se.dravavia.tesapp.managers.lock.LockDevice;

final class SetLockAddressRunnable implements Runnable {
	private final RegisterLockPresenter owner;
	private final LockDevice lock;
	private SetLockAddressRunnable(final RegisterLockPresenter owner,
			final LockDevice lock) {
		this.owner = owner;
		this.lock = lock;
	}

	@Override
	public void run() {
		// For example, AB:CD becomes ABCD.
		owner.dataStore.setDeviceSerialIfUnset(owner.lock, lock.lockId.replaceAll(":", ""));
	}

	public static Runnable create(final RegisterLockPresenter owner,
			final LockDevice lock) {
		return new SetLockAddressRunnable(owner, lock);
	}
}

/*
 * Passes the captured Lock to showLockData on the presenter's view. It does not touch the progress
 * indicator.
 */
package se.dravavia.tesapp.fragments.lock2;

import se.dravavia.tesapp.data.model.Lock;

final class ShowLockInfoRunnable implements Runnable {
	private final RegisterLockPresenter owner;
	private final Lock lockInfo;
	private ShowLockInfoRunnable(final RegisterLockPresenter owner,
			final Lock lockInfo) {
		this.owner = owner;
		this.lockInfo = lockInfo;
	}

	@Override
	public void run() {
		owner.view.showLockData(lockInfo);
	}

	public static Runnable create(final RegisterLockPresenter owner,
			final Lock lockInfo) {
		return new ShowLockInfoRunnable(owner, lockInfo);
	}
}

/*
 * Delivers received lock data. When the view exists, it logs a debug line, hides progress and
 * passes the Lock to processLockInfo on the listener's outer object.
 */
package se.dravavia.tesapp.fragments.lock2;

import se.dravavia.tesapp.data.model.Lock;
import timber.log.Timber;

final class ProcessLockInfoRunnable implements Runnable {
	private final RegisterLockPresenter.PostSecretListener outer;
	private final Lock lockInfo;
	private ProcessLockInfoRunnable(final RegisterLockPresenter.PostSecretListener outer,
			final Lock lockInfo) {
		this.outer = outer;
		this.lockInfo = lockInfo;
	}

	@Override
	public void run() {
		if(outer.outer.view != null) {
			Timber.d("onLockInfoReceived onLockInfoReceived onLockInfoReceived");
			// Progress is hidden before processing, so whatever processLockInfo shows appears
			// after the progress indicator is gone.
			outer.outer.view.hideProgress();
			outer.outer.processLockInfo(lockInfo);
		}
	}

	public static Runnable create(final RegisterLockPresenter.PostSecretListener outer,
			final Lock lockInfo) {
		return new ProcessLockInfoRunnable(outer, lockInfo);
	}
}

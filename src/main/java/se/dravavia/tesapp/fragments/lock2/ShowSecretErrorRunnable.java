/*
 * Ends a failed secret fetch. It hides progress, then shows the failed-to-get-lock-secret error on
 * the view reached through the listener's outer object.
 */
package se.dravavia.tesapp.fragments.lock2;

import se.dravavia.tesapp.nightly.R;

final class ShowSecretErrorRunnable implements Runnable {
	private final RegisterLockPresenter.SecretStatusListener outer;
	private ShowSecretErrorRunnable(final RegisterLockPresenter.SecretStatusListener outer) {
		this.outer = outer;
	}

	@Override
	public void run() {
		outer.outer.view.hideProgress();
		outer.outer.view.showError(R.string.failed_to_get_lock_secret);
	}

	public static Runnable create(final RegisterLockPresenter.SecretStatusListener outer) {
		return new ShowSecretErrorRunnable(outer);
	}
}

/*
 * Stores a fetched lock state and secret on the listener's outer object, then replaces the
 * progress indicator with the gearlock activation dialog.
 */
package se.dravavia.tesapp.fragments.lock2;

final class ApplySecretRunnable implements Runnable {
	private final RegisterLockPresenter.SecretStatusListener outer;
	private final boolean locked;
	private final String secret;
	private ApplySecretRunnable(final RegisterLockPresenter.SecretStatusListener outer,
			final boolean locked, final String secret) {
		this.outer = outer;
		this.locked = locked;
		this.secret = secret;
	}

	@Override
	public void run() {
		// Both fields are set before the view calls, so they already hold the new values when the
		// dialog is shown.
		outer.outer.enableLock = locked;
		outer.outer.secret = secret;
		outer.outer.view.hideProgress();
		outer.outer.view.showActivateGearlockDialog();
	}

	public static Runnable create(final RegisterLockPresenter.SecretStatusListener outer,
			final boolean locked, final String secret) {
		return new ApplySecretRunnable(outer, locked, secret);
	}
}

/*
 * Shows the lock-failed state on the view reached through the listener's outer object. The call is
 * skipped when that view is null.
 */
package se.dravavia.tesapp.fragments.lock2;

final class HideProgressRunnable implements Runnable {
	private final RegisterLockPresenter.PostSecretListener outer;
	private HideProgressRunnable(final RegisterLockPresenter.PostSecretListener outer) {
		this.outer = outer;
	}

	@Override
	public void run() {
		if(outer.outer.view != null) {
			outer.outer.view.showLockFailed();
		}
	}

	public static Runnable create(final RegisterLockPresenter.PostSecretListener outer) {
		return new HideProgressRunnable(outer);
	}
}

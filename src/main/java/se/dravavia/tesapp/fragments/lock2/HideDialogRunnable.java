/*
 * Tells the view held by the listener's outer object that the unlock succeeded. It has no other
 * effect.
 */
package se.dravavia.tesapp.fragments.lock2;

final class HideDialogRunnable implements Runnable {
	private final RegisterLockPresenter.LockCallbackListener outer;
	private HideDialogRunnable(final RegisterLockPresenter.LockCallbackListener outer) {
		this.outer = outer;
	}

	@Override
	public void run() {
		outer.outer.view.showUnlockSucceeded();
	}

	public static Runnable create(final RegisterLockPresenter.LockCallbackListener outer) {
		return new HideDialogRunnable(outer);
	}
}

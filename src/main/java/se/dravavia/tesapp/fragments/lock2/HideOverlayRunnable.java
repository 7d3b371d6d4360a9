/*
 * Shows the retry dialog on the view reached through the listener's outer object. When that view
 * is null, nothing happens.
 */
package se.dravavia.tesapp.fragments.lock2;

final class HideOverlayRunnable implements Runnable {
	private final RegisterLockPresenter.LockSelectionListener outer;
	private HideOverlayRunnable(final RegisterLockPresenter.LockSelectionListener outer) {
		this.outer = outer;
	}

	@Override
	public void run() {
		if(outer.outer.view != null) {
			outer.outer.view.showRetryDialog();
		}
	}

	public static Runnable create(final RegisterLockPresenter.LockSelectionListener outer) {
		return new HideOverlayRunnable(outer);
	}
}

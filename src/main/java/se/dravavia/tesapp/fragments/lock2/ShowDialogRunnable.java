/*
 * Puts the view reached through the listener's outer object into its fetching-settings state. It
 * captures no data of its own.
 */
package se.dravavia.tesapp.fragments.lock2;

final class ShowDialogRunnable implements Runnable {
	private final RegisterLockPresenter.LockSelectionListener outer;
	private ShowDialogRunnable(final RegisterLockPresenter.LockSelectionListener outer) {
		this.outer = outer;
	}

	@Override
	public void run() {
		outer.outer.view.showFetchingSettings();
	}

	public static Runnable create(final RegisterLockPresenter.LockSelectionListener outer) {
		return new ShowDialogRunnable(outer);
	}
}

/*
 * Shows the door-open state on the view reached through the listener's outer object. It carries no
 * data of its own.
 */
package se.dravavia.tesapp.fragments.lock2;

final class ShowResultRunnable implements Runnable {
	private final RegisterLockPresenter.LockCallbackListener outer;
	private ShowResultRunnable(final RegisterLockPresenter.LockCallbackListener outer) {
		this.outer = outer;
	}

	@Override
	public void run() {
		outer.outer.view.showDoorOpen();
	}

	public static Runnable create(final RegisterLockPresenter.LockCallbackListener outer) {
		return new ShowResultRunnable(outer);
	}
}

/*
 * Reports a failed lock attempt on the view. For a secure door it also reports a calibration
 * failure, switches the selection back to normal lock and clears pending.
 */
package se.dravavia.tesapp.fragments.lock2;

final class FinishProgressRunnable implements Runnable {
	private final RegisterLockPresenter.LockCallbackListener outer;
	private FinishProgressRunnable(final RegisterLockPresenter.LockCallbackListener outer) {
		this.outer = outer;
	}

	@Override
	public void run() {
		// When the view is null the whole step is skipped.
		if(outer.outer.view != null) {
			outer.outer.view.showLockFailed();
			if (outer.outer.secureDoor) {
				outer.outer.view.showCalibrationFailed();
				outer.outer.view.selectNormalLock();
				outer.outer.pending = false;
			}
		}
	}

	public static Runnable create(final RegisterLockPresenter.LockCallbackListener outer) {
		return new FinishProgressRunnable(outer);
	}
}

/*
 * Handles an operation timeout on the presenter's view. It hides progress, shows the timed-out
 * error and calls finishAfterSave. It does nothing when the view is null.
 */
package se.dravavia.tesapp.fragments.lock2;

import se.dravavia.tesapp.nightly.R;

final class ShowTimeoutRunnable implements Runnable {
	private final RegisterLockPresenter owner;
	private ShowTimeoutRunnable(final RegisterLockPresenter owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if(owner.view != null) {
			owner.view.hideProgress();
            owner.view.showError(R.string.lock_settings_operation_failed_timed_out);
            owner.view.finishAfterSave();
		}
	}

	public static Runnable create(final RegisterLockPresenter owner) {
		return new ShowTimeoutRunnable(owner);
	}
}

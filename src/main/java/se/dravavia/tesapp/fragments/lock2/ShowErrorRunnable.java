/*
 * Maps a lock error to a message on the view reached through the listener's outer object. When
 * that view is null, nothing happens.
 */
package se.dravavia.tesapp.fragments.lock2;

import se.dravavia.tesapp.managers.lock.LockError;
import se.dravavia.tesapp.nightly.R;

final class ShowErrorRunnable implements Runnable {
	private final RegisterLockPresenter.LockEventListener outer;
	private final LockError error;
	private ShowErrorRunnable(final RegisterLockPresenter.LockEventListener outer,
			final LockError error) {
		this.outer = outer;
		this.error = error;
	}

	@Override
	public void run() {
		if(outer.outer.view != null) {

            // Blacklist add or clear failures show only a short message, leaving progress and the
            // screen as they are.
            if (error == LockError.ADD_BLACKLIST_FAILED
                    || error == LockError.CLEAR_BLACKLIST_FAILED) {
                outer.outer.view.showError(R.string.lock_op_failed);
            } else {
                // Every other error hides progress, shows a timeout or admin-failure message, then
                // calls finishAfterSave. For example, TIMED_OUT gets the timed-out text.
                outer.outer.view.hideProgress();
                if (error == LockError.TIMED_OUT) {
                    outer.outer.view.showError(R.string.lock_settings_operation_failed_timed_out);
                } else {
                    outer.outer.view.showError(R.string.lock_settings_failed_admin);
                }
                outer.outer.view.finishAfterSave();
            }
		}
	}

	public static Runnable create(final RegisterLockPresenter.LockEventListener outer,
			final LockError error) {
		return new ShowErrorRunnable(outer, error);
	}
}

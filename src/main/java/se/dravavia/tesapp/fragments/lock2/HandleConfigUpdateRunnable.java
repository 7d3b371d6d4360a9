/*
 * Ends a config update on the presenter's view. It hides progress, then shows either the updated
 * notice or the config-update-failed error, depending on the success flag captured at creation. It
 * does nothing when the view is null.
 */
package se.dravavia.tesapp.fragments.lock2;

import se.dravavia.tesapp.nightly.R;

final class HandleConfigUpdateRunnable implements Runnable {
	private final RegisterLockPresenter owner;
	private final boolean success;
	private HandleConfigUpdateRunnable(final RegisterLockPresenter owner,
			final boolean success) {
		this.owner = owner;
		this.success = success;
	}

	@Override
	public void run() {
		if(owner.view != null) {
			owner.view.hideProgress();
			if (success) {
				owner.view.showConfigUpdated();
			} else {
				owner.view.showError(R.string.lock_settings_operation_config_update_failed);
			}
		}
	}

	public static Runnable create(final RegisterLockPresenter owner,
			final boolean success) {
		return new HandleConfigUpdateRunnable(owner, success);
	}
}

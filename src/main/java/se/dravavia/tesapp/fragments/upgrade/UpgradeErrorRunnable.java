/*
 * Main-thread handler for a lock state change: it shows the firmware-upgrade error alert through
 * the navigator, then closes the progress dialog. Both steps are skipped when the presenter has no
 * view.
 */
package se.dravavia.tesapp.fragments.upgrade;

import se.dravavia.tesapp.nightly.R;

final class UpgradeErrorRunnable implements Runnable {
	private final FirmwareUpgradePresenter.UpgradeCallback callback;

	@Override
	public void run() {
		if (callback.presenter.view != null) {
			callback.presenter.alertManager
					.showAlertDialog(R.string.upgrade_title, R.string.alert_firmwareupgrade_error,
							null);
			callback.presenter.view.dismissDialog();
		}
	}

	private UpgradeErrorRunnable(FirmwareUpgradePresenter.UpgradeCallback callback) {
		this.callback = callback;
	}

	public static Runnable create(FirmwareUpgradePresenter.UpgradeCallback callback) {
		return new UpgradeErrorRunnable(callback);
	}
}

/*
 * Main-thread handler for a lock update: it shows the firmware-upgrade success alert, then
 * dismisses the progress dialog. The alert and the dismissal are both skipped when the presenter
 * holds no view.
 */
package se.dravavia.tesapp.fragments.upgrade;

import se.dravavia.tesapp.nightly.R;

final class UpgradeSuccessRunnable implements Runnable {
	private final FirmwareUpgradePresenter.UpgradeCallback callback;

	@Override
	public void run() {
		if (callback.presenter.view != null) {
			callback.presenter.alertManager
					.showAlertDialog(R.string.upgrade_title, R.string.alert_firmwareupgrade_success,
							null);
			callback.presenter.view.dismissDialog();
		}
	}

	private UpgradeSuccessRunnable(FirmwareUpgradePresenter.UpgradeCallback callback) {
		this.callback = callback;
	}

	public static Runnable create(FirmwareUpgradePresenter.UpgradeCallback callback) {
		return new UpgradeSuccessRunnable(callback);
	}
}

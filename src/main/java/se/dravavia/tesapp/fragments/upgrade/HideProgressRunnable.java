/*
 * Runs on the main thread for a lock-removed event and hides the dialog's cancel button, doing
 * nothing when the presenter has no view.
 */
package se.dravavia.tesapp.fragments.upgrade;

final class HideProgressRunnable implements Runnable {
	private final FirmwareUpgradePresenter.UpgradeCallback callback;

	@Override
	public void run() {
		if (callback.presenter.view != null) {
			callback.presenter.view.hideCancelButton();
		}
	}

	private HideProgressRunnable(FirmwareUpgradePresenter.UpgradeCallback callback) {
		this.callback = callback;
	}

	public static Runnable create(FirmwareUpgradePresenter.UpgradeCallback callback) {
		return new HideProgressRunnable(callback);
	}
}

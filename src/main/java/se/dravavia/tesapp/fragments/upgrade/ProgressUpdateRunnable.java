/*
 * Carries one value from the upgrade callback to the main thread and shows it as progress. The
 * value is the reading passed to onRssiChanged, used unchanged, and nothing happens when there is
 * no view.
 */
package se.dravavia.tesapp.fragments.upgrade;

final class ProgressUpdateRunnable implements Runnable {
	private final FirmwareUpgradePresenter.UpgradeCallback callback;
	private final int progress;

	@Override
	public void run() {
		if (callback.presenter.view != null) {
			callback.presenter.view.updateProgress(progress);
		}
	}

	private ProgressUpdateRunnable(FirmwareUpgradePresenter.UpgradeCallback callback,
			int progress) {
		this.callback = callback;
		this.progress = progress;
	}

	public static Runnable create(FirmwareUpgradePresenter.UpgradeCallback callback,
			int progress) {
		return new ProgressUpdateRunnable(callback, progress);
	}
}

/*
 * Drives a lock firmware upgrade for the progress screen. setDeviceAddress must come first,
 * because it looks up the lock record that startUpgrade passes to the scanner and the lock manager
 * along with an UpgradeCallback. Each callback event is posted as a small runnable to a handler on
 * the main looper, so the view is touched only on the UI thread. These runnables read the
 * presenter's view and navigator fields and do nothing while the view is null.
 */
package se.dravavia.tesapp.fragments.upgrade;

import android.os.Handler;
import android.os.Looper;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.managers.lock.LockDevice;
import se.dravavia.tesapp.managers.lock.LockManager;
import se.dravavia.tesapp.managers.lock.LockScanner;
import se.dravavia.tesapp.managers.lock.ScanListener;
import se.dravavia.tesapp.managers.navigation.Navigator;
import se.dravavia.tesapp.presenter.SearchPresenter;
import se.dravavia.tesapp.view.BaseView;
import se.dravavia.tesapp.view.SettingsView;

public final class FirmwareUpgradePresenter implements SearchPresenter {
	/**
	 * Package-private so that the runnables can reach it; null means there is no screen to update.
	 */
	SettingsView view;
	Navigator alertManager;

	private Lock deviceInfo;
	private LockManager upgradeManager;
	private RealmRepository deviceRepository;
	private LockScanner deviceFactory;

	/**
	 * Set by startUpgrade; cancelUpgrade does nothing while it is still null.
	 */
	LockDevice upgradeHandle;
	final Handler mainHandler;

	@Override
	public void attachView(BaseView view) {
		this.view = (SettingsView) view;
	}

	/**
	 * Creates a FirmwareUpgradePresenter
	 */
	public FirmwareUpgradePresenter(LockManager upgradeManager, RealmRepository deviceRepository,
			LockScanner deviceFactory, Navigator alertManager) {
		this.upgradeManager = upgradeManager;
		this.deviceRepository = deviceRepository;
		this.deviceFactory = deviceFactory;
		this.alertManager = alertManager;

		mainHandler = new Handler(Looper.getMainLooper());
	}

	@Override
	public void setDeviceAddress(String deviceAddress) {
		deviceInfo = deviceRepository.findDeviceByAddress(deviceAddress);
	}

	@Override
	public void startUpgrade() {
		upgradeHandle = deviceFactory.createLock(deviceInfo);
		upgradeManager.settingsFor(upgradeHandle)
				.start(deviceInfo, new UpgradeCallback(), upgradeHandle);
	}

	@Override
	public void cancelUpgrade() {
		// Before startUpgrade there is no lock handle, so a cancel is ignored.
		if (upgradeHandle != null) {
			upgradeManager.setEnabled(upgradeHandle, true);
		}
	}

	@Override
	public void start() {
		view = null;
	}

	@Override
	public void stop() {
		//NOP
	}

	@Override
	public void destroy() {
		//NOP
	}

	final class UpgradeCallback implements ScanListener {
		// Lets the posted runnables reach the presenter
		final FirmwareUpgradePresenter presenter = FirmwareUpgradePresenter.this;

		@Override
		public void onStateChanged() {
			// Each event maps to one runnable: a state change to the error alert, a lock update to
			// the success alert, an RSSI value to the progress display and a lock removal to
			// hiding the cancel button.
			mainHandler.post(UpgradeErrorRunnable.create(this));
		}

		@Override
		public void onLockUpdated() {
			mainHandler.post(UpgradeSuccessRunnable.create(this));
		}

		@Override
		public void onRssiChanged(int rssi) {
			mainHandler.post(ProgressUpdateRunnable.create(this, rssi));
		}

		@Override
		public void onLockRemoved() {
			mainHandler.post(HideProgressRunnable.create(this));
		}
	}
}

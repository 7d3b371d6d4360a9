/*
 * Progress dialog screen for a lock firmware upgrade. newInstance stores the lock address in the
 * arguments, and setupViews passes it to the presenter before it builds the dialog and starts the
 * upgrade, so the address is set before the presenter needs it. The presenter later calls back
 * through the SettingsView methods to update progress, hide the cancel button or close.
 */
package se.dravavia.tesapp.fragments.upgrade;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import se.dravavia.tesapp.fragments.base.LayoutFragment;
import se.dravavia.tesapp.di.fragment.FragmentComponent;
import se.dravavia.tesapp.presenter.SearchPresenter;
import se.dravavia.tesapp.view.SettingsView;
import se.dravavia.tesapp.nightly.R;

public final class UpgradeProgressFragment
		extends LayoutFragment<SearchPresenter, SettingsView>
		implements SettingsView {
	private static final String DEVICE_ADDRESS = "device_address";

	private ProgressBar progressBar;
	private TextView percentageView;
	private TextView messageView;

	@Override
	protected void onDataLoaded(FragmentComponent c) {
		c.inject(this);
	}

	@Override
	protected int layoutId() {
		return R.layout.dialog_progress;
	}

	@Override
	protected void setupViews(View view) {
		// Needs the arguments set by newInstance; without them getArguments returns null and this
		// line throws.
		presenter.setDeviceAddress(getArguments().getString(DEVICE_ADDRESS));
		progressBar = (ProgressBar) view.findViewById(R.id.upgrade_progress);
		progressBar.setIndeterminate(false);

		dialog.setTitle(R.string.upgrade_title);
		// Cancel goes to the presenter, which ignores it until startUpgrade has created a lock
		// handle.
		dialog.setCancelButton(R.string.cancel, () -> presenter.cancelUpgrade());
		dialog.cancelable = false;
		percentageView = (TextView) view.findViewById(R.id.percentage);
		percentageView.setText(getString(R.string.progress_percentage, 0));
		messageView = (TextView) view.findViewById(R.id.download_message);
		messageView.setText(R.string.alert_firmwareupgrade_message);
		// Started last, after the progress views exist, because the callbacks update them.
		presenter.startUpgrade();
	}

	@Override
	public void updateProgress(int progress) {
		percentageView.setText(getString(R.string.progress_percentage, progress));
		progressBar.setProgress(progress);
	}

	@Override
	public void dismissDialog() {
		dismiss();
	}

	@Override
	public void hideCancelButton() {
		if (dialog != null) {
			dialog.cancelButton.setVisibility(View.GONE);
		}
	}

	@Override
	public String getScreenName() {
		return "Upgrade Lock";
	}

	public static UpgradeProgressFragment newInstance(String deviceAddress) {
		UpgradeProgressFragment fragment = new UpgradeProgressFragment();
		Bundle args = new Bundle();
		args.putString(DEVICE_ADDRESS, deviceAddress);
		fragment.setArguments(args);
		return fragment;
	}
}

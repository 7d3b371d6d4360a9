/*
 * Sends any click on the attached view to the fragment's onLockInstallClicked. The clicked view
 * itself is not used.
 */
package se.dravavia.tesapp.fragments.lock2;

import android.view.View;

final class LockInstallClickListener implements View.OnClickListener {
	private final LockSettingsFragment outer;
	private LockInstallClickListener(LockSettingsFragment outer) {
		this.outer = outer;
	}

	public static View.OnClickListener create(LockSettingsFragment outer) {
		return new LockInstallClickListener(outer);
	}

	@Override
	public void onClick(View v) {
		outer.onLockInstallClicked();
	}
}

/*
 * Forwards each click on its view to the fragment's onUnlockInstallClicked. That call is the
 * listener's only effect.
 */
package se.dravavia.tesapp.fragments.lock2;

import android.view.View;

final class UnlockInstallClickListener implements View.OnClickListener {
	private final LockSettingsFragment outer;
	private UnlockInstallClickListener(LockSettingsFragment outer) {
		this.outer = outer;
	}

	public static View.OnClickListener create(LockSettingsFragment outer) {
		return new UnlockInstallClickListener(outer);
	}

	@Override
	public void onClick(View v) {
		outer.onUnlockInstallClicked();
	}
}

/*
 * Routes clicks on its view to the fragment's onRegisterOrUpdateClicked. The view argument is
 * ignored.
 */
package se.dravavia.tesapp.fragments.lock2;

import android.view.View;

final class RegisterOrUpdateClickListener implements View.OnClickListener {
	private final LockSettingsFragment outer;
	private RegisterOrUpdateClickListener(LockSettingsFragment outer) {
		this.outer = outer;
	}

	public static View.OnClickListener create(LockSettingsFragment outer) {
		return new RegisterOrUpdateClickListener(outer);
	}

	@Override
	public void onClick(View v) {
		outer.onRegisterOrUpdateClicked();
	}
}

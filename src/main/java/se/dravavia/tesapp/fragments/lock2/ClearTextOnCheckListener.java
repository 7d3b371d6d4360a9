/*
 * Clears the fragment's blacklistAddress text field whenever the watched button becomes checked.
 */
package se.dravavia.tesapp.fragments.lock2;

import android.widget.CompoundButton;

final class ClearTextOnCheckListener implements CompoundButton.OnCheckedChangeListener {
	private final LockSettingsFragment outer;
	private ClearTextOnCheckListener(LockSettingsFragment outer) {
		this.outer = outer;
	}

	public static CompoundButton.OnCheckedChangeListener create(LockSettingsFragment outer) {
		return new ClearTextOnCheckListener(outer);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Unchecking leaves the typed text as it is.
		if (isChecked) {
			outer.blacklistAddress.setText("");
		}
	}
}

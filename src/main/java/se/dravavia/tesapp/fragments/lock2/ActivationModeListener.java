/*
 * Passes a compound button's new checked state straight to the fragment's setActivationMode on
 * every change, true when checked and false when unchecked.
 */
package se.dravavia.tesapp.fragments.lock2;

import android.widget.CompoundButton;

final class ActivationModeListener implements CompoundButton.OnCheckedChangeListener {
	private final LockSettingsFragment outer;
	private ActivationModeListener(LockSettingsFragment outer) {
		this.outer = outer;
	}

	public static CompoundButton.OnCheckedChangeListener create(LockSettingsFragment outer) {
		return new ActivationModeListener(outer);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		outer.setActivationMode(isChecked);
	}
}

/*
 * Forwards every checked-state change of a compound button to the fragment's setSoundWarning, true
 * for checked and false for unchecked.
 */
package se.dravavia.tesapp.fragments.lock2;

import android.widget.CompoundButton;

final class SoundWarningListener implements CompoundButton.OnCheckedChangeListener {
	private final LockSettingsFragment outer;
	private SoundWarningListener(LockSettingsFragment outer) {
		this.outer = outer;
	}

	public static CompoundButton.OnCheckedChangeListener create(LockSettingsFragment outer) {
		return new SoundWarningListener(outer);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		outer.setSoundWarning(isChecked);
	}
}

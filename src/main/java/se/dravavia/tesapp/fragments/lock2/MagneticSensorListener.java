/*
 * Hands each checked-state change of a compound button to the fragment's setMagneticSensorEnabled,
 * passing true when checked and false when unchecked.
 */
package se.dravavia.tesapp.fragments.lock2;

import android.widget.CompoundButton;

final class MagneticSensorListener implements CompoundButton.OnCheckedChangeListener {
	private final LockSettingsFragment outer;
	private MagneticSensorListener(LockSettingsFragment outer) {
		this.outer = outer;
	}

	public static CompoundButton.OnCheckedChangeListener create(LockSettingsFragment outer) {
		return new MagneticSensorListener(outer);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		outer.setMagneticSensorEnabled(isChecked);
	}
}

/*
 * Forwards a compound button's checked state to the fragment's setLightWarning on every change,
 * both when it is checked and when it is unchecked.
 */
package se.dravavia.tesapp.fragments.lock2;

import android.widget.CompoundButton;

final class LightWarningListener implements CompoundButton.OnCheckedChangeListener {
	private final LockSettingsFragment outer;
	private LightWarningListener(LockSettingsFragment outer) {
		this.outer = outer;
	}

	public static CompoundButton.OnCheckedChangeListener create(LockSettingsFragment outer) {
		return new LightWarningListener(outer);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		outer.setLightWarning(isChecked);
	}
}

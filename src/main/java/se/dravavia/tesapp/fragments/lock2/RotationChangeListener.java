/*
 * Triggers the fragment's saveRotation whenever the radio group's selection changes. Neither the
 * group nor the new checked id is passed on.
 */
package se.dravavia.tesapp.fragments.lock2;

import android.widget.RadioGroup;

final class RotationChangeListener implements RadioGroup.OnCheckedChangeListener {
	private final LockSettingsFragment outer;
	private RotationChangeListener(LockSettingsFragment outer) {
		this.outer = outer;
	}

	public static RadioGroup.OnCheckedChangeListener create(LockSettingsFragment outer) {
		return new RotationChangeListener(outer);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		outer.saveRotation();
	}
}

/*
 * Calls the fragment's saveLockPosition on every radio selection change. The group and the checked
 * id are ignored, so saveLockPosition receives no argument.
 */
package se.dravavia.tesapp.fragments.lock2;

import android.widget.RadioGroup;

final class LockPositionChangeListener implements RadioGroup.OnCheckedChangeListener {
	private final LockSettingsFragment outer;
	private LockPositionChangeListener(LockSettingsFragment outer) {
		this.outer = outer;
	}

	public static RadioGroup.OnCheckedChangeListener create(LockSettingsFragment outer) {
		return new LockPositionChangeListener(outer);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		outer.saveLockPosition();
	}
}

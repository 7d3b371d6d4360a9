/*
 * Forwards every selection change in the radio group it is attached to into the fragment's
 * saveAction. The group and the checked id are not passed on.
 */
package se.dravavia.tesapp.fragments.lock2;

import android.widget.RadioGroup;

final class ActionChangeListener implements RadioGroup.OnCheckedChangeListener {
	private final LockSettingsFragment outer;
	private ActionChangeListener(LockSettingsFragment outer) {
		this.outer = outer;
	}

	/**
	 * The constructor is private, so instances come only from this factory.
	 */
	public static RadioGroup.OnCheckedChangeListener create(LockSettingsFragment outer) {
		return new ActionChangeListener(outer);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		outer.saveAction();
	}
}

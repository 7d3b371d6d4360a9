/*
 * Forwards each click on its view to the fragment's onSaveClicked. The view argument is not used.
 */
package se.dravavia.tesapp.fragments.lock2;

import android.view.View;

final class SaveClickListener implements View.OnClickListener {
	private final LockSettingsFragment outer;
	private SaveClickListener(LockSettingsFragment outer) {
		this.outer = outer;
	}

	public static View.OnClickListener create(LockSettingsFragment outer) {
		return new SaveClickListener(outer);
	}

	@Override
	public void onClick(View v) {
		outer.onSaveClicked();
	}
}

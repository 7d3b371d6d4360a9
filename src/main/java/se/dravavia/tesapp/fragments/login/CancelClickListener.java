/*
 * Click handler that passes a tap on the cancel button to the login settings fragment, which hands
 * it on to its presenter's cancel.
 */
package se.dravavia.tesapp.fragments.login;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
	private final LoginSettingsFragment fragment;

	@Override
	public void onClick(View v) {
		fragment.onCancelClicked();
	}

	private CancelClickListener(LoginSettingsFragment fragment) {
		this.fragment = fragment;
	}

	public static View.OnClickListener create(LoginSettingsFragment fragment) {
		return new CancelClickListener(fragment);
	}
}

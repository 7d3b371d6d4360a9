/*
 * Click handler for the verify button; the fragment then checks the address and port through its
 * presenter and shows the outcome in its check box.
 */
package se.dravavia.tesapp.fragments.login;

import android.view.View;

final class VerifyClickListener implements View.OnClickListener {
	private final LoginSettingsFragment fragment;

	@Override
	public void onClick(View v) {
		fragment.onVerifyClicked();
	}

	private VerifyClickListener(LoginSettingsFragment fragment) {
		this.fragment = fragment;
	}

	public static View.OnClickListener create(LoginSettingsFragment fragment) {
		return new VerifyClickListener(fragment);
	}
}

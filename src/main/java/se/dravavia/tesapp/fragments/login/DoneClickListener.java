/*
 * Click handler for the done button; the fragment then sends the phone and server fields to its
 * presenter for verification.
 */
package se.dravavia.tesapp.fragments.login;

import android.view.View;

final class DoneClickListener implements View.OnClickListener {
	private final LoginSettingsFragment fragment;

	@Override
	public void onClick(View v) {
		fragment.onSaveClicked();
	}

	private DoneClickListener(LoginSettingsFragment fragment) {
		this.fragment = fragment;
	}

	public static View.OnClickListener create(LoginSettingsFragment fragment) {
		return new DoneClickListener(fragment);
	}
}

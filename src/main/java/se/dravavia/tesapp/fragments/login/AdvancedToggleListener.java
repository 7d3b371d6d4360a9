/*
 * Click handler that expands or collapses the advanced login settings, flipping the sign in the
 * toggle label and the visibility of the details view together.
 */
package se.dravavia.tesapp.fragments.login;

import android.view.View;
import android.widget.TextView;

import se.dravavia.tesapp.nightly.R;

final class AdvancedToggleListener implements View.OnClickListener {
	private final LoginSettingsFragment fragment;
	private final TextView toggleView;
	private final View detailsView;

	@Override
	public void onClick(View v) {
		// The current sign is read from the label's first character, so the label must start with
		// it: '+' is rebuilt as '-', and anything else as '+'.
		toggleView.setText(String.format(fragment.getString(R.string.advanced),
				toggleView.getText().charAt(0) == '+' ? '-' : '+'));
		detailsView.setVisibility(detailsView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}

	private AdvancedToggleListener(LoginSettingsFragment fragment, TextView toggleView, View detailsView) {
		this.fragment = fragment;
		this.toggleView = toggleView;
		this.detailsView = detailsView;
	}

	public static View.OnClickListener create(LoginSettingsFragment fragment, TextView toggleView, View detailsView) {
		return new AdvancedToggleListener(fragment, toggleView, detailsView);
	}
}

/*
 * Calls onRelayDismissed on the held RelayPlaybackFragment whenever the dialog it is attached to
 * is dismissed.
 */
package se.dravavia.tesapp.fragments.visit;

import android.content.DialogInterface;

final class RelayDismissListener implements DialogInterface.OnDismissListener
{
	private final RelayPlaybackFragment fragment;

	RelayDismissListener(RelayPlaybackFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final void onDismiss(DialogInterface dialogInterface)
	{
		RelayPlaybackFragment fragment = this.fragment;
		fragment.onRelayDismissed();
	}
}

/*
 * Forwards a click on any view it is attached to into onAckClicked of the RelayPlaybackFragment it
 * holds; create() is the only way to build one.
 */
package se.dravavia.tesapp.fragments.visit;

import android.view.View;

final class AckClickListener implements View.OnClickListener
{
	private final RelayPlaybackFragment fragment;

	private AckClickListener(RelayPlaybackFragment fragment)
	{
		this.fragment = fragment;
	}

	public static View.OnClickListener create(RelayPlaybackFragment fragment)
	{
		return new AckClickListener(fragment);
	}

	@Override
	public final void onClick(View view)
	{
		RelayPlaybackFragment fragment = this.fragment;
		fragment.onAckClicked();
	}
}

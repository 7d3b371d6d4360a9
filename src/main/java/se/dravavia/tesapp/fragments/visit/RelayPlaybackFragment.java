/*
 * Shows a relay's audio attachment in a dialog. onViewCreated asks the ChildLoginPresenter to load
 * the relay named by the person_id argument. The presenter then drives the view through
 * showDownloading, showPlayer and the error methods. When playback finishes, an acknowledge button
 * appears whose click calls acknowledge. Dismissal calls the presenter's start, and detaching
 * stops any playing audio.
 */
package se.dravavia.tesapp.fragments.visit;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import se.dravavia.tesapp.di.fragment.FragmentComponent;
import se.dravavia.tesapp.fragments.base.LayoutFragment;
import se.dravavia.tesapp.fragments.messages.AudioPlayer;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.presenter.ChildLoginPresenter;
import se.dravavia.tesapp.view.ChildView;
import se.dravavia.tesapp.views.dialog.AlertDialogBuilder;

public final class RelayPlaybackFragment extends LayoutFragment<ChildLoginPresenter, ChildView> implements ChildView
{
	private View ackView;
	private AudioPlayer player;

	private View playbackWrapper;

	private ProgressBar progressBar;

	@Override
	protected final void onDataLoaded(FragmentComponent component)
	{
		component.inject(this);
	}

	@Override
	protected final int layoutId()
	{
		return R.layout.dialog_relay;
	}

	@Override
	protected final void setupViews(View view)
	{
		ackView = view.findViewById(R.id.ack_view);
		playbackWrapper = view.findViewById(R.id.playback_wrapper);
		progressBar = (ProgressBar) view.findViewById(R.id.attachment_downloading);
		// Sets the title and a close button with no listener, and attaches a RelayDismissListener
		// so that dismissal reaches onRelayDismissed.
		dialog.setTitle(R.string.relay_playback).setCancelButton(R.string.close, (AlertDialogBuilder.DialogButtonListener) null).onDismissListener = new RelayDismissListener(this);
	}

	final void onRelayDismissed()
	{
		((ChildLoginPresenter) presenter).start();
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState)
	{
		// getArguments is null when the fragment was not made through newInstance, and getString
		// would then throw.
		super.onViewCreated(view, savedInstanceState);
		((ChildLoginPresenter) presenter).loadRelay(getArguments().getString("person_id"));
	}

	@Override
	public final void showDownloading()
	{
		// In Android, 8 is View.GONE and 0 is View.VISIBLE: the player is hidden while the
		// download progress bar shows.
		playbackWrapper.setVisibility(8);
		progressBar.setVisibility(0);
	}

	@Override
	public final void showPlayer(String contact_id)
	{
		playbackWrapper.setVisibility(0);
		progressBar.setVisibility(8);
		// This local progressBar is the player's own bar inside playbackWrapper and shadows the
		// download progressBar field.
		ProgressBar progressBar = (ProgressBar) playbackWrapper.findViewById(R.id.player_progressbar);
		ImageButton playButton = (ImageButton) playbackWrapper.findViewById(R.id.play_button);
		ImageButton stopButton = (ImageButton) playbackWrapper.findViewById(R.id.stop_button);
		TextView playbackState = (TextView) playbackWrapper.findViewById(R.id.player_state);

		// An earlier player is stopped before it is replaced, so a second call does not leave it
		// running.
		if (player != null)
		{
			player.stopPlayback();
		}
		player = new AudioPlayer(contact_id, getActivity(), playButton, stopButton, progressBar, playbackState)
		{
			@Override
			public final void onPlaybackFinished()
			{
				// The ack button gets its listener only once onPlaybackFinished fires, so
				// acknowledging waits for playback to finish.
				ackView.setVisibility(0);
				ackView.findViewById(R.id.ack_button).setOnClickListener(AckClickListener.create(RelayPlaybackFragment.this));
			}
		};
	}

	@Override
	public final void showOpenError()
	{
		showErrorResource(R.string.failed_opening_attachment);
	}

	@Override
	public final void showDownloadError()
	{
		showErrorResource(R.string.attachment_download_failed);
	}

	final void onAckClicked()
	{
		((ChildLoginPresenter) presenter).acknowledge();
	}

	@Override
	public final void onDetach()
	{
		super.onDetach();

		if (player != null)
		{
			player.stopPlayback();
			player = null;
		}
	}

	@Override
	public final String getScreenName()
	{
		return "Relay Playback";
	}

	public static RelayPlaybackFragment newInstance(String personId)
	{
		RelayPlaybackFragment relayPlaybackFragment = new RelayPlaybackFragment();
		Bundle bundle = new Bundle();
		bundle.putString("person_id", personId);
		relayPlaybackFragment.setArguments(bundle);
		return relayPlaybackFragment;
	}

	@Override
	public final void closeDialog()
	{
		dismiss();
	}

	@Override
	public final void onAcknowledged()
	{
		showMessage(R.string.relay_acknowledged);
	}
}

/*
 * Shows one message in a dialog and hosts the attachment controls for ItemDetailPresenter. The
 * message id travels in the fragment arguments from newInstance to onViewCreated, which asks the
 * presenter to load it. The presenter answers through the ItemDetailView methods, which switch the
 * attachment area between a download button, a progress bar and the audio player. Clicks on the
 * attachment button go to openAttachment, dismissing the dialog asks the presenter to delete the
 * attachment file, and detaching stops any AudioPlayer.
 */
package se.dravavia.tesapp.fragments.messages;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import se.dravavia.tesapp.di.fragment.FragmentComponent;
import se.dravavia.tesapp.fragments.base.LayoutFragment;
import se.dravavia.tesapp.presenter.ItemDetailPresenter;
import se.dravavia.tesapp.view.ItemDetailView;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.dialog.AlertDialogBuilder;

/**
 * Dialog showing the content and attachments of a specific message.
 */
public final class MessageDialogFragment extends LayoutFragment<ItemDetailPresenter, ItemDetailView> implements ItemDetailView {

    private TextView senderView;
    private TextView dateView;
    private ProgressBar downloadProgress;
    private View playbackWrapper;
    private View attachmentView;
    private Button attachmentButton;
    private AudioPlayer audioPlayer;
    private TextView bodyView;

    /**
     * Creates a new message dialog
     * @param id The id of the message this dialog should show
     * @return A message dialog
     */
    public static MessageDialogFragment newInstance(String id) {
        MessageDialogFragment fragment = new MessageDialogFragment();
        Bundle b = new Bundle();

        // The key must match the one read in onViewCreated.
        b.putString("message_id", id);

        fragment.setArguments(b);

        return fragment;
    }

    @Override
    public final int layoutId() {
        return R.layout.dialog_message;
    }

    @Override
    public final void setupViews(View view) {
        playbackWrapper = view.findViewById(R.id.playback_wrapper);
        downloadProgress = (ProgressBar) view.findViewById(R.id.attachment_downloading);
        attachmentView = view.findViewById(R.id.audio_attachment);

        bodyView = (TextView) view.findViewById(R.id.body);

        dateView = (TextView) view.findViewById(R.id.date);
        senderView = (TextView) view.findViewById(R.id.sender);

        // The close button gets no listener of its own; closing runs through the dismiss listener,
        // which deletes the attachment file.
        dialog
                .addButton(R.string.close, (AlertDialogBuilder.DialogButtonListener) null)
                .onDismissListener = new DialogDismissListener(this);

        // The attachment button sits inside attachmentView, so it is looked up there rather than
        // in the whole layout.
        attachmentButton = (Button) attachmentView.findViewById(R.id.attachment_button);
        attachmentButton.setOnClickListener(AttachmentButtonListener.create(this));
    }

    final void onDialogDismissed() {
        presenter.deleteAttachmentFile();
    }

    final void onAttachmentClicked() {
        presenter.openAttachment();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The id comes from newInstance; the presenter's answer calls the show methods below,
        // which need the views found in setupViews.
        String id = getArguments().getString("message_id");

        presenter.loadMessage(id);
    }

    @Override
    public final void onDataLoaded(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public final void onDetach() {
        super.onDetach();

        // Null when no player was ever shown; nulled after stopping so a second detach does not
        // stop a released player.
        if (audioPlayer != null) {
            audioPlayer.stopPlayback();
            audioPlayer = null;
        }
    }

    @Override
    public final String getScreenName() {
        return "Message Dialog";
    }

    @Override
    public final void showMessageDetails(String title, String sender, String receivedDate, String body) {
        dialog.setTitle(title);
        senderView.setText(sender);
        dateView.setText(receivedDate);
        bodyView.setText(body);
    }

    @Override
    public final void showDownloading() {
        // Only swaps the button for the spinner; attachmentView and playbackWrapper keep their
        // current visibility.
        attachmentButton.setVisibility(View.GONE);
        downloadProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showAudioAttachment() {
        // Resets the area to its idle state: the button visible, the player and the spinner
        // hidden.
        attachmentView.setVisibility(View.VISIBLE);
        playbackWrapper.setVisibility(View.GONE);
        downloadProgress.setVisibility(View.GONE);
        attachmentButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showPlayer(String path) {
        attachmentView.setVisibility(View.VISIBLE);
        playbackWrapper.setVisibility(View.VISIBLE);
        downloadProgress.setVisibility(View.GONE);

        // The player controls are looked up inside playbackWrapper each time, since this method
        // builds a new AudioPlayer around them.
        ProgressBar playerProgressbar = (ProgressBar) playbackWrapper.findViewById(R.id.player_progressbar);
        ImageButton playButton = (ImageButton) playbackWrapper.findViewById(R.id.play_button);
        ImageButton stopButton = (ImageButton) playbackWrapper.findViewById(R.id.stop_button);
        TextView playerState = (TextView) playbackWrapper.findViewById(R.id.player_state);

        // A new AudioPlayer each time; a previous one is stopped and released first.
        if (audioPlayer != null) {
            audioPlayer.stopPlayback();
        }
        audioPlayer = new AudioPlayer(path, getActivity(), playButton, stopButton, playerProgressbar, playerState);
    }

    @Override
    public final void showOpenError() {
        showInfoResource(R.string.failed_opening_attachment);
    }

    @Override
    public final void showDownloadError() {
        showInfoResource(R.string.attachment_download_failed);
    }
}

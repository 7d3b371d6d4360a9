package se.dravavia.tesapp.view;

/**
 * What MessageDetailPresenter shows on its screen, MessageDialogFragment.
 */
public interface ItemDetailView extends ItemView {
    void showMessageDetails(String title, String sender, String receivedDate, String body);

    void showAudioAttachment();
}

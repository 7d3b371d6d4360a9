package se.dravavia.tesapp.view;

/**
 * What RelayAckPresenter shows on its screen, RelayPlaybackFragment.
 */
public interface ChildView extends ItemView {
    void closeDialog();

    void onAcknowledged();
}

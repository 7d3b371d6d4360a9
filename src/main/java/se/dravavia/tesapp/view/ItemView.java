package se.dravavia.tesapp.view;

/**
 * Base of the views that play one attachment: download progress, the player, and the errors.
 */
public interface ItemView extends BaseView {

    void showDownloading();

    void showPlayer(String path);

    void showOpenError();

    void showDownloadError();
}

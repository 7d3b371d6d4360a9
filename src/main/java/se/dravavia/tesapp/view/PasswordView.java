package se.dravavia.tesapp.view;

/**
 * What the presenter shows on its screen, DownloadFragment.
 */
public interface PasswordView extends BaseView {
    void updateProgress(int value);

    void onFinished();

    void installApk(String version);
}

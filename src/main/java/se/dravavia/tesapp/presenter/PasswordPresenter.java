package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.view.PasswordView;

/**
 * What DownloadFragment asks of its presenter, DownloadPresenter.
 */
public interface PasswordPresenter extends BasePresenter<PasswordView> {
    void setApk(String url, String version);

    void startDownload();
}

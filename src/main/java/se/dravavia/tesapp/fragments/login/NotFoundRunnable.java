/*
 * Main-thread reaction to a missing APK, posted by
 * DownloadPresenter.DownloadCallback.onFileNotFound. It closes the progress view if one is
 * attached, then shows the not-found alert, whose dismissal logs out.
 */
package se.dravavia.tesapp.fragments.login;

import se.dravavia.tesapp.nightly.R;

final class NotFoundRunnable implements Runnable {
    private final DownloadPresenter.DownloadCallback callback;

    private NotFoundRunnable(DownloadPresenter.DownloadCallback callback) {
        this.callback = callback;
    }

    public static Runnable create(DownloadPresenter.DownloadCallback callback) {
        return new NotFoundRunnable(callback);
    }

    @Override
    public void run() {
        DownloadPresenter.DownloadCallback downloadCallback = callback;
        // With no view attached, only the closing step is skipped; the alert and its logout still
        // happen.
        if (downloadCallback.presenter.view != null) {
            downloadCallback.presenter.view.onFinished();
        }
        downloadCallback.presenter.resourceManager.showAlertDialog(R.string.app_download_title, R.string.app_download_not_found, NotFoundDismissListener.create(downloadCallback));
    }
}

/*
 * Main-thread reaction to a failed APK download, posted by
 * DownloadPresenter.DownloadCallback.onFailed. It closes the progress view if one is attached,
 * then shows the aborted alert, whose dismissal logs out.
 */
package se.dravavia.tesapp.fragments.login;

import se.dravavia.tesapp.nightly.R;

final class AbortedRunnable implements Runnable {
    private final DownloadPresenter.DownloadCallback callback;

    private AbortedRunnable(DownloadPresenter.DownloadCallback callback) {
        this.callback = callback;
    }

    public static Runnable create(DownloadPresenter.DownloadCallback callback) {
        return new AbortedRunnable(callback);
    }

    @Override
    public void run() {
        DownloadPresenter.DownloadCallback downloadCallback = callback;
        // The view is null whenever the presenter's start() has cleared it, so the alert is shown
        // even when there is no view to close.
        if (downloadCallback.presenter.view != null) {
            downloadCallback.presenter.view.onFinished();
        }
        downloadCallback.presenter.resourceManager.showAlertDialog(R.string.app_download_title, R.string.app_download_aborted, AbortedDismissListener.create(downloadCallback));
    }
}

/*
 * Main-thread step that forwards one progress value from the download callback to the attached
 * view. Each runnable captures its own number when the task reports it. When no view is attached,
 * that update is dropped.
 */
package se.dravavia.tesapp.fragments.login;

final class ProgressRunnable implements Runnable {
    private final DownloadPresenter.DownloadCallback callback;
    private final int percent;

    private ProgressRunnable(DownloadPresenter.DownloadCallback callback, int percent) {
        this.callback = callback;
        this.percent = percent;
    }

    public static Runnable create(DownloadPresenter.DownloadCallback callback, int percent) {
        return new ProgressRunnable(callback, percent);
    }

    @Override
    public void run() {
        DownloadPresenter.DownloadCallback downloadCallback = callback;
        int percentTemp = percent;
        if (downloadCallback.presenter.view != null) {
            downloadCallback.presenter.view.updateProgress(percentTemp);
        }
    }
}

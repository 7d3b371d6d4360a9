/*
 * Main-thread step for a finished download. With a view attached, it closes the progress dialog,
 * logs out the session, then starts installation. With no view, none of these happen, including
 * the logout.
 */
package se.dravavia.tesapp.fragments.login;

final class SuccessRunnable implements Runnable {
    private final DownloadPresenter.DownloadCallback callback;
    private final String path;

    private SuccessRunnable(DownloadPresenter.DownloadCallback callback, String path) {
        this.callback = callback;
        this.path = path;
    }

    public static Runnable create(DownloadPresenter.DownloadCallback callback, String path) {
        return new SuccessRunnable(callback, path);
    }

    @Override
    public void run() {
        DownloadPresenter.DownloadCallback downloadCallback = callback;
        String pathTemp = path;
        if (downloadCallback.presenter.view != null) {
            downloadCallback.presenter.view.onFinished();
            downloadCallback.presenter.fileManager.logout();
            // The path reported by the callback is passed as installApk's argument, which
            // DownloadFragment appends to DOWNLOAD_DIR.
            downloadCallback.presenter.view.installApk(pathTemp);
        }
    }
}

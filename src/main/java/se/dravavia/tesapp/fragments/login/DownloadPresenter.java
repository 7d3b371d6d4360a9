/*
 * Presenter that runs an APK download and relays its events to the attached progress view on the
 * main thread. setApk stores the URL and version, and startDownload passes them to a new
 * ApkDownloadTask. The task reports through DownloadCallback, whose methods only post small
 * runnables to mainHandler. Those runnables read view, resourceManager and fileManager through the
 * callback's presenter field, which is why these fields are package-private.
 */
package se.dravavia.tesapp.fragments.login;

import android.os.Handler;
import android.os.Looper;

import se.dravavia.tesapp.background.tasks.ApkDownloadTask;
import se.dravavia.tesapp.managers.navigation.Navigator;
import se.dravavia.tesapp.managers.settings.SessionManager;
import se.dravavia.tesapp.presenter.PasswordPresenter;
import se.dravavia.tesapp.view.BaseView;
import se.dravavia.tesapp.view.PasswordView;

/***
 * Presenter for the progress UI
 */
public final class DownloadPresenter implements PasswordPresenter {
    /**
     * Bound to the main looper, so every runnable posted by the callback runs on the UI thread.
     */
    final Handler mainHandler;
    Navigator resourceManager;
    SessionManager fileManager;
    /**
     * May be null; each posted runnable checks it before use.
     */
    PasswordView view;
    private String apkUrl;
    private String apkVersion;

    public DownloadPresenter(Navigator resourceManager, SessionManager fileManager) {
        this.resourceManager = resourceManager;
        this.fileManager = fileManager;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void attachView(BaseView view) {
        this.view = (PasswordView) view;
    }

    @Override
    public void setApk(String url, String version) {
        apkUrl = url;
        apkVersion = version;
    }

    @Override
    public void startDownload() {
        // Each call creates a new task and callback, so calling it twice starts two downloads.
        new ApkDownloadTask(new DownloadCallback()).execute(apkUrl, apkVersion);
    }

    @Override
    public void start() {
        view = null;
    }

    @Override
    public void stop() {
    }

    @Override
    public void destroy() {
    }

    /**
     * Each event becomes a runnable on mainHandler rather than being handled directly. This keeps
     * view and dialog work on the main thread, whichever thread reports the event.
     */
    final class DownloadCallback implements ApkDownloadTask.DownloadListener {
        // Lets the posted runnables reach the enclosing presenter
        final DownloadPresenter presenter = DownloadPresenter.this;

        @Override
        public void onFailed() {
            mainHandler.post(AbortedRunnable.create(this));
        }

        @Override
        public void onDownloaded(String path) {
            mainHandler.post(SuccessRunnable.create(this, path));
        }

        @Override
        public void onProgress(int progress) {
            mainHandler.post(ProgressRunnable.create(this, progress));
        }

        @Override
        public void onFileNotFound() {
            mainHandler.post(NotFoundRunnable.create(this));
        }
    }
}

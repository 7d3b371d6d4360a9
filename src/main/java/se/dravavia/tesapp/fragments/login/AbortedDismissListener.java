/*
 * Dismiss handler for the alert shown when an APK download fails. Dismissing that alert calls
 * logout on the presenter's session manager, which it reaches through the callback's presenter
 * field.
 */
package se.dravavia.tesapp.fragments.login;

import android.content.DialogInterface;

final class AbortedDismissListener implements DialogInterface.OnDismissListener {
    private final DownloadPresenter.DownloadCallback callback;

    private AbortedDismissListener(DownloadPresenter.DownloadCallback callback) {
        this.callback = callback;
    }

    public static DialogInterface.OnDismissListener create(DownloadPresenter.DownloadCallback callback) {
        return new AbortedDismissListener(callback);
    }
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        callback.presenter.fileManager.logout();
    }
}

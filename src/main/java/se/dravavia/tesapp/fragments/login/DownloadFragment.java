/*
 * Dialog fragment that shows APK download progress and hands the finished file to the system
 * installer. setupViews reads the URL and version that newInstance stored, passes them to the
 * presenter, and sets the bar and label to zero. It then starts the download. The presenter later
 * calls updateProgress, onFinished and installApk on this view. setApk must run before
 * startDownload, because startDownload hands the stored pair to the task.
 */
package se.dravavia.tesapp.fragments.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;

import se.dravavia.tesapp.background.tasks.ApkDownloadTask;
import se.dravavia.tesapp.di.fragment.FragmentComponent;
import se.dravavia.tesapp.fragments.base.LayoutFragment;
import se.dravavia.tesapp.presenter.PasswordPresenter;
import se.dravavia.tesapp.view.PasswordView;
import se.dravavia.tesapp.nightly.R;

/***
 * Dialog that displays the progress of the app download task
 */
public final class DownloadFragment
    extends LayoutFragment<PasswordPresenter, PasswordView>
    implements PasswordView {
    private ProgressBar progressBar;
    private TextView messageView;
    private TextView percentageView;

    /**
     * The "apk_url" and "apk_version" keys written here must match the keys that setupViews reads
     * back.
     */
    public static DownloadFragment newInstance(String url, String version) {
        DownloadFragment dialogFragment = new DownloadFragment();
        Bundle args = new Bundle();
        args.putString("apk_url", url);
        args.putString("apk_version", version);
        dialogFragment.setArguments(args);

        return dialogFragment;
    }

    @Override
    public void onDataLoaded(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public String getScreenName() {
        return "Download App";
    }

    @Override
    public void setupViews(View view) {
        presenter.setApk(getArguments().getString("apk_url"), getArguments().getString("apk_version"));
        progressBar = (ProgressBar) view.findViewById(R.id.upgrade_progress);
        // Determinate mode makes the bar fill to each value passed to updateProgress instead of
        // running an endless animation.
        progressBar.setIndeterminate(false);
        dialog.setTitle(R.string.app_download_title);
        messageView = (TextView) view.findViewById(R.id.download_message);
        messageView.setText(R.string.download_ongoing);
        percentageView = (TextView) view.findViewById(R.id.percentage);
        // The label starts with the same format resource that updateProgress uses, filled with 0.
        percentageView.setText(getString(R.string.progress_percentage, 0));
        presenter.startDownload();
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_progress;
    }

    /**
     * Called when updating progress
     */
    @Override
    public void updateProgress(int value) {
        // Each value goes to both the bar and the percentage label, so the two always show the
        // same number.
        progressBar.setProgress(value);
        percentageView.setText(getString(R.string.progress_percentage, value));
    }

    @Override
    public void onFinished() {
        dismiss();
    }

    /**
     * Called when download has finished successfully
     */
    @Override
    public void installApk(String version) {
        // The argument is appended straight to DOWNLOAD_DIR with no separator added. For example,
        // "5.1" becomes DOWNLOAD_DIR + "5.1".
        String path = ApkDownloadTask.DOWNLOAD_DIR + version;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK starts the installer as its own task rather than inside this fragment's
        // activity stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        startActivity(intent);
    }
}

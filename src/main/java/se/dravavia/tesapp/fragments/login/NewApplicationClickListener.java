/*
 * Forwards the OK click of the new-application dialog built in showRetry to
 * LoginFragment.onNewApplicationClicked, which calls presenter.onStart to open the download.
 */
package se.dravavia.tesapp.fragments.login;

import android.view.View;

final class NewApplicationClickListener implements View.OnClickListener {
    private final LoginFragment fragment;

    private NewApplicationClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(LoginFragment fragment) {
        return new NewApplicationClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onNewApplicationClicked();
    }
}

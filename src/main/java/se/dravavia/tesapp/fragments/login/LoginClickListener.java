/*
 * Forwards clicks on the login button to LoginFragment.onLoginClicked, which sends the typed
 * username and password to the presenter.
 */
package se.dravavia.tesapp.fragments.login;

import android.view.View;

final class LoginClickListener implements View.OnClickListener {
    private final LoginFragment fragment;

    private LoginClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(LoginFragment fragment) {
        return new LoginClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onLoginClicked();
    }
}

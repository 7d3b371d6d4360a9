/*
 * Forwards reset-button clicks to LoginFragment.onResetClicked, which clears the fields and the
 * prompt and resets the presenter's login type.
 */
package se.dravavia.tesapp.fragments.login;

import android.view.View;

final class ResetClickListener implements View.OnClickListener {
    private final LoginFragment fragment;

    private ResetClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(LoginFragment fragment) {
        return new ResetClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onResetClicked();
    }
}

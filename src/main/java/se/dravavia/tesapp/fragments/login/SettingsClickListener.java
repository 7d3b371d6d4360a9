/*
 * Forwards settings-icon clicks to LoginFragment.onSettingsClicked, whose presenter call opens the
 * login settings screen.
 */
package se.dravavia.tesapp.fragments.login;

import android.view.View;

final class SettingsClickListener implements View.OnClickListener {
    private final LoginFragment fragment;

    private SettingsClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(LoginFragment fragment) {
        return new SettingsClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onSettingsClicked();
    }
}

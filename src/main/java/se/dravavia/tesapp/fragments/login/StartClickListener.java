/*
 * Click handler for the welcome screen's start button. Each click calls
 * WelcomeFragment.onStartClicked, which asks the host to load the config file.
 */
package se.dravavia.tesapp.fragments.login;

import android.view.View;

final class StartClickListener implements View.OnClickListener {
    private final WelcomeFragment fragment;

    private StartClickListener(WelcomeFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(WelcomeFragment fragment) {
        return new StartClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onStartClicked();
    }
}

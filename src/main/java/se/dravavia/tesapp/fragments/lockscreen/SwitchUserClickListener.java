/*
 * Click listener for the lock screen's switch-user button that forwards every click to the
 * fragment's switchUser method.
 */
package se.dravavia.tesapp.fragments.lockscreen;

import android.view.View;

final class SwitchUserClickListener implements View.OnClickListener {
    private final LockScreenFragment fragment;

    private SwitchUserClickListener(LockScreenFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(LockScreenFragment fragment) {
        return new SwitchUserClickListener(fragment);
    }


    @Override
    public void onClick(View v) {
        fragment.switchUser();
    }
}

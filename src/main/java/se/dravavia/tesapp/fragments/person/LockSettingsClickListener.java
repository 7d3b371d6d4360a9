/*
 * Forwards every click to PersonInfoFragment.showLockSettings; the fragment attaches it only
 * inside showLockSettingsView, so it is never wired up until the presenter grants that action.
 */
package se.dravavia.tesapp.fragments.person;

import android.view.View;

final class LockSettingsClickListener implements View.OnClickListener {

    private final PersonInfoFragment fragment;

    private LockSettingsClickListener(PersonInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.showLockSettings();
    }

    public static View.OnClickListener create(PersonInfoFragment fragment) {
        return new LockSettingsClickListener(fragment);
    }
}

/*
 * Click listener that calls applyLockSettings on the given fragment. Instances come only from
 * create, because the constructor is private.
 */
package se.dravavia.tesapp.fragments.lock2;

import android.view.View;

/**
 * Forwards clicks to the fragment to apply the lock settings
 */
final class ActionClickListener implements View.OnClickListener {

    private final LockSettingsFragment fragment;

    private ActionClickListener(LockSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(LockSettingsFragment fragment) {
        return new ActionClickListener(fragment);
    }

    @Override
    public final void onClick(View view) {
        fragment.applyLockSettings();
    }
}

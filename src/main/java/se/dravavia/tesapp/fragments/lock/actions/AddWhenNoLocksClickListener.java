/*
 * Forwards a tap on the add icon in the empty-list layout to the fragment; it leads to the same
 * presenter request as the other add icon.
 */
package se.dravavia.tesapp.fragments.lock.actions;

import android.view.View;

final class AddWhenNoLocksClickListener implements View.OnClickListener {
    private final LockInstallerFragment fragment;

    private AddWhenNoLocksClickListener(LockInstallerFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(LockInstallerFragment fragment) {
        return new AddWhenNoLocksClickListener(fragment);
    }

    @Override
    public final void onClick(View view) {
        fragment.onAddWhenNoLocksClicked();
    }
}

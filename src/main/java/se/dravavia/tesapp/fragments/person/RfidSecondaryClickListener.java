/*
 * Forwards every click to RfidRegistrationFragment.onSecondaryRegistered, which saves the last
 * scanned tag as the secondary one; it backs the button that showRegisterSecondary adds to the
 * dialog.
 */
package se.dravavia.tesapp.fragments.person;

import android.view.View;

final class RfidSecondaryClickListener implements View.OnClickListener {
    private final RfidRegistrationFragment fragment;

    private RfidSecondaryClickListener(RfidRegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onSecondaryRegistered();
    }

    public static View.OnClickListener create(RfidRegistrationFragment fragment) {
        return new RfidSecondaryClickListener(fragment);
    }
}

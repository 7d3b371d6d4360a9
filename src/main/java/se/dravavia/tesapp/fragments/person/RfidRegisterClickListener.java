/*
 * Forwards every click to RfidRegistrationFragment.onPrimaryRegistered, which saves the last
 * scanned tag as the primary one; it backs the button added by showRegisterTag.
 */
package se.dravavia.tesapp.fragments.person;

import android.view.View;

final class RfidRegisterClickListener implements View.OnClickListener {
    private final RfidRegistrationFragment fragment;

    private RfidRegisterClickListener(RfidRegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onPrimaryRegistered();
    }

    public static View.OnClickListener create(RfidRegistrationFragment fragment) {
        return new RfidRegisterClickListener(fragment);
    }
}

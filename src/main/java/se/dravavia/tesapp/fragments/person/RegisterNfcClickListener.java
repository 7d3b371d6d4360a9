/*
 * Forwards every click to PersonInfoFragment.showRegisterNfc; the fragment attaches it only inside
 * showRegisterNfcView, after the presenter's role check allows RFID registration.
 */
package se.dravavia.tesapp.fragments.person;

import android.view.View;

final class RegisterNfcClickListener implements View.OnClickListener {

    private final PersonInfoFragment fragment;

    private RegisterNfcClickListener(PersonInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.showRegisterNfc();
    }

    public static View.OnClickListener create(PersonInfoFragment fragment) {
        return new RegisterNfcClickListener(fragment);
    }
}

/*
 * Forwards every click on the view it is attached to to PersonInfoFragment.callPerson, ignoring
 * the clicked view; instances are made only through the static create method.
 */
package se.dravavia.tesapp.fragments.person;

import android.view.View;

final class CallClickListener implements View.OnClickListener {
    private final PersonInfoFragment fragment;

    private CallClickListener(PersonInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.callPerson();
    }

    public static View.OnClickListener create(PersonInfoFragment fragment) {
        return new CallClickListener(fragment);
    }
}

/*
 * Click listener for the lock screen's login button that holds the fragment and the password
 * field, and asks the fragment to log in on each click.
 */
package se.dravavia.tesapp.fragments.lockscreen;

import android.view.View;
import android.widget.EditText;

final class LoginClickListener implements View.OnClickListener {
    private final LockScreenFragment fragment;
    private final EditText passwordField;

    private LoginClickListener(LockScreenFragment fragment, EditText passwordField) {
        this.fragment = fragment;
        this.passwordField = passwordField;
    }

    public static View.OnClickListener create(LockScreenFragment fragment, EditText passwordField) {
        return new LoginClickListener(fragment, passwordField);
    }

    @Override
    public void onClick(View v) {
        // The field is passed rather than its text, so the password is whatever is typed at the
        // moment of the click.
        fragment.login(passwordField);
    }
}

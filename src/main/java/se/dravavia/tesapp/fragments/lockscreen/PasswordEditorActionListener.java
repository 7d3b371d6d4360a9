/*
 * Editor-action listener for the password field that turns an Enter key event or the keyboard's
 * Done action into a click on the login button, so both paths share the button's handler.
 */
package se.dravavia.tesapp.fragments.lockscreen;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

final class PasswordEditorActionListener implements TextView.OnEditorActionListener{
    private final Button loginButton;

    private PasswordEditorActionListener(Button loginButton) {
        this.loginButton = loginButton;
    }

    public static TextView.OnEditorActionListener create(Button loginButton) {
        return new PasswordEditorActionListener(loginButton);
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent event) {
        // The event is null for plain keyboard actions, so it is checked before reading the key
        // code; either Enter or IME_ACTION_DONE is enough.
        if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                || i == EditorInfo.IME_ACTION_DONE) {
            loginButton.performClick();
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs after the click.
        return false;
    }
}

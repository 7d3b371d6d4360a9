/*
 * Lets the password field submit the login: an Enter key event or the keyboard's Done action
 * clicks the given button.
 */
package se.dravavia.tesapp.fragments.login;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

final class EditorActionListener implements TextView.OnEditorActionListener {
    private final Button button;

    private EditorActionListener(Button button) {
        this.button = button;
    }

    public static TextView.OnEditorActionListener create(Button button) {
        return new EditorActionListener(button);
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if ((keyEvent != null && (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (i == EditorInfo.IME_ACTION_DONE)) {
            button.performClick();
        }
        // Returning false leaves the action unconsumed, so the keyboard's default handling of the
        // action still runs.
        return false;
    }
}

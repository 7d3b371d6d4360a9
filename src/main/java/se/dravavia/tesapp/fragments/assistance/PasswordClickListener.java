/*
 * Forwards a click to the password dialog's listener, passing whatever text is in the dialog's
 * field at the moment of the click, so each press reports the current input.
 */
package se.dravavia.tesapp.fragments.assistance;

import android.view.View;

final class PasswordClickListener implements View.OnClickListener {
    private final PasswordDialog dialog;

    @Override
    public void onClick(View v) {
        dialog.listener.onPasswordEntered(dialog.messageField.getText().toString());
    }

    private PasswordClickListener(PasswordDialog passwordDialog) {
        this.dialog = passwordDialog;
    }

    /**
     * Creates a callback click listener.
     */
    public static View.OnClickListener create(PasswordDialog dialog) {
        return new PasswordClickListener(dialog);
    }
}

/*
 * Forwards a tap on the unsent-messages dialog's logout button to the dialog's LogoutListener,
 * reading that callback at click time.
 */
package se.dravavia.tesapp.fragments;

import android.view.View;

final class LogoutClickListener implements View.OnClickListener {

    private final UnsentMessagesDialog dialog;

    private LogoutClickListener(final UnsentMessagesDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(final UnsentMessagesDialog dialog) {
        return new LogoutClickListener(dialog);
    }

    @Override
    public void onClick(View v) {
        dialog.logoutListener.onLogout();
    }
}

/*
 * Positive-button listener of the SMS-code dialog built in enableButtons. It keeps that dialog's
 * builder so that, on click, LoginFragment.onSmsCodeEntered can read the typed code and log in
 * again with the fields' credentials.
 */
package se.dravavia.tesapp.fragments.login;

import android.view.View;

import se.dravavia.tesapp.views.dialog.AlertDialogBuilder;

final class SmsCodeClickListener implements View.OnClickListener {
    private final LoginFragment fragment;
    private final AlertDialogBuilder dialogBuilder;

    private SmsCodeClickListener(LoginFragment fragment, AlertDialogBuilder dialogBuilder) {
        this.fragment = fragment;
        this.dialogBuilder = dialogBuilder;
    }

    public static View.OnClickListener create(LoginFragment fragment, AlertDialogBuilder dialogBuilder) {
        return new SmsCodeClickListener(fragment, dialogBuilder);
    }

    @Override
    public void onClick(View view) {
        fragment.onSmsCodeEntered(dialogBuilder);
    }
}

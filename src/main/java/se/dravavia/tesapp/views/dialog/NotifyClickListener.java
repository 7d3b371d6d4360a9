/*
 * Forwards a cancel-button click to the builder's notifyListener and ignores the clicked view, so
 * the click reaches the DialogButtonListener set with setCancelButton.
 */
package se.dravavia.tesapp.views.dialog;

import android.view.View;

final class NotifyClickListener implements View.OnClickListener {
    private final AlertDialogBuilder builder;

    private NotifyClickListener(AlertDialogBuilder builder) {
        this.builder = builder;
    }

    public static View.OnClickListener create(AlertDialogBuilder dialog) {
        return new NotifyClickListener(dialog);
    }

    @Override
    public final void onClick(View v) {
        builder.notifyListener();
    }
}

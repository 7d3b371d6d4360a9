/*
 * Releases the unsent-messages dialog's Realm when the dialog is dismissed, first detaching the
 * progress listener from the dialog's query results.
 */
package se.dravavia.tesapp.fragments;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnDismissListener {

    private final UnsentMessagesDialog dialog;

    private DismissListener(final UnsentMessagesDialog dialog) {
        this.dialog = dialog;
    }

    public static DialogInterface.OnDismissListener create(final UnsentMessagesDialog dialog) {
        return new DismissListener(dialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Detach while the Realm is still open, because results from a closed Realm can no longer
        // be used.
        this.dialog.results.removeChangeListener(this.dialog.changeListener);
        this.dialog.realm.close();
    }
}

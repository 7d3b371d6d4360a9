/*
 * Dialog button callback for the negative button of the finding-lock progress dialog; it ignores
 * the dialog and the button index and calls VisitFragment.onLockCancelClicked to cancel lock
 * requests.
 */
package se.dravavia.tesapp.fragments.visit;

import android.content.DialogInterface;

final class LockCancelListener implements DialogInterface.OnClickListener {

    private final VisitFragment fragment;

    private LockCancelListener(VisitFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnClickListener create(VisitFragment fragment) {
        return new LockCancelListener(fragment);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        fragment.onLockCancelClicked();
    }
}

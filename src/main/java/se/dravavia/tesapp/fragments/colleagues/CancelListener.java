/*
 * When the progress dialog is cancelled, pops the fragment manager's back stack to return to the
 * previous entry.
 */
package se.dravavia.tesapp.fragments.colleagues;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnCancelListener {
    private final ColleaguesFragment fragment;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        fragment.getFragmentManager().popBackStack();
    }

    CancelListener(ColleaguesFragment fragment) {
        this.fragment = fragment;
    }
}

/*
 * Click handler for the dialog's search-again button. It holds the dialog fragment and forwards
 * each click to it, and the fragment then asks the presenter to restart the scan.
 */
package se.dravavia.tesapp.fragments.lockscan;

import android.view.View;

final class SearchAgainClickListener implements View.OnClickListener {

    private final LockScanDialogFragment dialog;

    private SearchAgainClickListener(LockScanDialogFragment dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(LockScanDialogFragment dialog) {
        return new SearchAgainClickListener(dialog);
    }

    @Override
    public void onClick(View v) {
        dialog.onSearchAgainClick();
    }

}

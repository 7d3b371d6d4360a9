/*
 * Handles the Done button of ReasonDialog by passing the dialog's currently selected reason code
 * and text to the caller's ReasonListener.
 */
package se.dravavia.tesapp.views.dialogs;

import android.view.View;

final class ReasonConfirmListener implements View.OnClickListener {
    private final ReasonDialog dialog;
    private final ReasonDialog.ReasonListener listener;

    @Override
    public final void onClick(View view) {
        ReasonDialog d = this.dialog;
        // The fields are read at click time, so the listener gets whatever ReasonItemClickListener
        // stored last; if no row was tapped, both are null.
        listener.onReasonSelected(d.reasonCode, d.reasonText);
    }

    private ReasonConfirmListener(ReasonDialog dialog, ReasonDialog.ReasonListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    public static View.OnClickListener create(ReasonDialog dialog, ReasonDialog.ReasonListener listener) {
        return new ReasonConfirmListener(dialog, listener);
    }
}

/*
 * Handles the shift dialog's remove button by passing the TimeWindow the dialog was opened for to
 * the dialog's ShiftDialogListener.onRemove, which WorkShiftFragment turns into a presenter
 * delete.
 */
package se.dravavia.tesapp.fragments.assistance;

import android.view.View;

import se.dravavia.tesapp.data.model.TimeWindow;

final class DeleteClickListener implements View.OnClickListener {
    private final ShiftDialog shiftDialog;
    private final TimeWindow timeWindow;

    @Override
    public void onClick(View v) {
        // The listener is read from the dialog at click time, so it is the one the ShiftDialog
        // constructor stored.
        shiftDialog.listener.onRemove(timeWindow);
    }

    private DeleteClickListener(ShiftDialog shiftDialog, TimeWindow timeWindow) {
        this.shiftDialog = shiftDialog;
        this.timeWindow = timeWindow;
    }

    public static View.OnClickListener create(ShiftDialog shiftDialog, TimeWindow e) {
        return new DeleteClickListener(shiftDialog, e);
    }
}

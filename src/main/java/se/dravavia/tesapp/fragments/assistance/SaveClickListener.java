/*
 * Commits the shift dialog's edits: it picks the work type to report, checks that the edited start
 * is not after the edited end, then passes the new values to the dialog's listener and closes the
 * dialog.
 */
package se.dravavia.tesapp.fragments.assistance;

import android.view.View;

import se.dravavia.tesapp.data.model.TimeWindow;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.dialog.AlarmNotifier;

final class SaveClickListener implements View.OnClickListener {
    private final ShiftDialog shiftDialog;
    private final TimeWindow timeWindow;
    private final AlarmNotifier notifier;

    @Override
    public void onClick(View v) {
        // Defaults keep the entry's current type; they are replaced only when
        // WorkTypeSelectedListener has flagged a new pick.
        String newTypeId = timeWindow.getTypeId();
        String newTypeName = timeWindow.getType();

        if (shiftDialog.workTypeChanged) {
            newTypeId = shiftDialog.selectedWorkType.getId();
            newTypeName = shiftDialog.selectedWorkType.getText();
        }

        // Equal start and end pass the check; only the success branch dismisses the dialog, so
        // after the error the user can correct the times. E.g. start Mon 22:00 and end Mon 06:00
        // is rejected, while end Tue 06:00 is saved.
        if (shiftDialog.startCalendar.compareTo(shiftDialog.endCalendar) > 0) {
            notifier.showError(R.string.lss_end_must_be_after_start);
        } else {
            shiftDialog.listener.onSave(timeWindow, newTypeId, newTypeName, shiftDialog.startCalendar.getTime(), shiftDialog.endCalendar.getTime());
            shiftDialog.dialog.dismiss();
        }
    }

    private SaveClickListener(ShiftDialog shiftDialog, TimeWindow timeWindow, AlarmNotifier notifier) {
        this.shiftDialog = shiftDialog;
        this.timeWindow = timeWindow;
        this.notifier = notifier;
    }

    public static View.OnClickListener create(ShiftDialog shiftDialog, TimeWindow e, AlarmNotifier notifier) {
        return new SaveClickListener(shiftDialog, e, notifier);
    }
}

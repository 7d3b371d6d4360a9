/*
 * Reads the edit time dialog's field on save and passes its integer to the listener's
 * onValueSelected, or shows the value error when the field is empty or not a number.
 */
package se.dravavia.tesapp.fragments.actions;

import android.text.TextUtils;
import android.view.View;

import se.dravavia.tesapp.data.model.Assignment;
import se.dravavia.tesapp.nightly.R;

final class SaveTimeListener implements View.OnClickListener {

    public static View.OnClickListener create(EditTimeDialog dialog, Assignment action) {
        return new SaveTimeListener(dialog, action);
    }

    private final EditTimeDialog dialog;
    private final Assignment action;

    private SaveTimeListener(EditTimeDialog dialog, Assignment action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        String value = dialog.valueField.getText().toString();

        if (TextUtils.isEmpty(value)) {
            dialog.activity.showErrorMessage(R.string.action_value_error);
        } else {
            try {
                dialog.listener.onValueSelected(action, Integer.parseInt(value));
            } catch (NumberFormatException e) {
                dialog.activity.showErrorMessage(R.string.action_value_error);
            }
        }

        // Runs on every path, so the dialog closes even after the error and the value entered is
        // then discarded.
        dialog.dialog.dismiss();
    }
}

/*
 * Adds one to the number in the edit time dialog's value field when the plus button is clicked,
 * then moves the cursor to the end.
 */
package se.dravavia.tesapp.fragments.actions;

import android.text.TextUtils;
import android.view.View;

final class PlusClickListener implements View.OnClickListener {

    public static View.OnClickListener create(EditTimeDialog dialog) {
        return new PlusClickListener(dialog);
    }

    private final EditTimeDialog dialog;

    private PlusClickListener(EditTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        String value = dialog.valueField.getText().toString();

        int intValue;
        try {
            // An empty field counts as 0, so it becomes "1"; text that is not a number leaves the
            // field unchanged.
            intValue = Integer.parseInt(TextUtils.isEmpty(value) ? "0" : value);
        } catch (NumberFormatException e) {
            return;
        }

        dialog.valueField.setText(String.valueOf(++intValue));

        dialog.valueField.setSelection(dialog.valueField.length());
    }
}

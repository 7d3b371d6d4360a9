/*
 * Decrements the number in the edit time dialog's value field by one when the minus button is
 * clicked, and will not step it down to zero.
 */
package se.dravavia.tesapp.fragments.actions;

import android.text.TextUtils;
import android.view.View;

import se.dravavia.tesapp.nightly.R;

final class MinusClickListener implements View.OnClickListener {

    public static View.OnClickListener create(EditTimeDialog dialog) {
        return new MinusClickListener(dialog);
    }

    private final EditTimeDialog dialog;

    private MinusClickListener(EditTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        String value = dialog.valueField.getText().toString();

        // An empty or non-numeric field is left as it is.
        if (!TextUtils.isEmpty(value)) {
            int intValue;
            try {
                intValue = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                return;
            }

            int decreased = intValue - 1;

            // Example: at "1" the decrement gives 0, so the error is shown and 1 is written back
            // unchanged; at "5" the field becomes "4".
            if (decreased == 0) {
                dialog.activity.showErrorMessage(R.string.action_value_error);
            } else {
                intValue = decreased;
            }

            dialog.valueField.setText(String.valueOf(intValue));

            dialog.valueField.setSelection(dialog.valueField.length());
        }
    }
}

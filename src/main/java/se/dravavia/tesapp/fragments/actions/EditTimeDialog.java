/*
 * Builds a dialog for entering a whole number, in minutes for a time-based action or as a count
 * otherwise, and passes the result to an EditTimeListener. Plus, minus and save handlers in this
 * package read and write the package-private valueField and report through the listener and
 * activity fields. A watcher blanks the field and shows an error whenever typed text parses to
 * zero.
 */
package se.dravavia.tesapp.fragments.actions;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import se.dravavia.tesapp.activities.base.BaseActivity;
import se.dravavia.tesapp.data.model.Assignment;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.dialog.AlertDialogBuilder;

/**
 * Dialog used to edit the time or the count of an action.
 */
public final class EditTimeDialog extends AlertDialogBuilder {

    EditTimeListener listener;
    final private Assignment action;
    BaseActivity activity;
    EditText valueField;
    private View view;

    private final class ZeroValueWatcher implements TextWatcher {
        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public final void afterTextChanged(Editable view) {
            // Input that is not a number, or too large for an int, is not treated as zero here.
            try {
                // Example: "0" or "00" parses to 0, so the error shows and the field is emptied;
                // the setText below calls this method again with an empty string, which the
                // isEmpty check stops, so clearing does not loop.
                if (!TextUtils.isEmpty(view.toString()) && Integer.parseInt(view.toString()) == 0) {
                    activity.showErrorMessage(R.string.action_value_error);
                    valueField.setText("");
                }
            } catch (NumberFormatException e) {
                // Not zero, so nothing to clear.
            }
        }
    }

    public EditTimeDialog(BaseActivity activity, final Assignment action, final EditTimeListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        this.action = action;

        view = LayoutInflater.from(activity).inflate(R.layout.dialog_edit_action_edit_time, contentContainer, false);

        final Button minus = (Button) view.findViewById(R.id.minus_button);
        final Button plus = (Button) view.findViewById(R.id.plus_button);

        plus.setOnClickListener(PlusClickListener.create(this));
        minus.setOnClickListener(MinusClickListener.create(this));

        final TextView actionType = (TextView) view.findViewById(R.id.action_type);

        valueField = (EditText) view.findViewById(R.id.edit_value);

        if (action.isTimeBased()) {
            actionType.setText(activity.getString(R.string.time, activity.getString(R.string.abbr_minutes)));

            // A stored time of zero or less opens the field at 1, so a time-based action never
            // starts at zero.
            if (action.getTime() > 0) {
                valueField.setText(String.valueOf(action.getTime()));
            } else {
                valueField.setText("1");
            }

            // Puts the cursor after the last digit so typing extends the number.
            valueField.setSelection(valueField.length());
        } else {
            actionType.setText(R.string.count);

            // The count is shown as stored, even zero, because the zero watcher is only added
            // after this initial text is set.
            valueField.setText(String.valueOf(action.getCount()));

            valueField.setSelection(valueField.length());
        }

        valueField.addTextChangedListener(new ZeroValueWatcher());

        // Hides the third and secondary buttons, leaving only save and cancel.
        thirdButton.setVisibility(View.GONE);
        hideSecondaryButton();
        setPositiveButton(R.string.save, SaveTimeListener.create(this, action), true);
        setTitle(action.getName());

        setCancelButton(R.string.cancel, (AlertDialogBuilder.DialogButtonListener) null);

        addContentView(view);
    }

    public interface EditTimeListener {
        void onValueSelected(Assignment action, int value);
    }
}

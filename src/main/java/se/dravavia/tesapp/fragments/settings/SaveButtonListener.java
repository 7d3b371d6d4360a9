/*
 * Validates AlarmSettingsDialog before saving. When a check fails, it shows an error through the
 * dialog's message host and keeps the dialog open.
 */
package se.dravavia.tesapp.fragments.settings;

import android.text.TextUtils;
import android.view.View;

import se.dravavia.tesapp.nightly.R;

final class SaveButtonListener implements View.OnClickListener {

    private final AlarmSettingsDialog dialog;

    private SaveButtonListener(AlarmSettingsDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(AlarmSettingsDialog dialog) {
        return new SaveButtonListener(dialog);
    }

    @Override
    public void onClick(View view) {
        // At least one of sound or vibration has to be on.
        if (!dialog.soundSwitch.isChecked() && !dialog.vibrationSwitch.isChecked()) {
            dialog.messageHost.showError(R.string.alarm_enabled_without_method);
        } else if (dialog.soundSwitch.isChecked() && dialog.silentHoursSwitch.isChecked()) {
            // Checks run in order: both fields filled, both well formed, then not equal.
            if (TextUtils.isEmpty(dialog.silentStartView.getText())
                    || TextUtils.isEmpty(dialog.silentEndView.getText())) {
                dialog.messageHost.showError(R.string.must_enter_both_silent_hours);
            } else if (!AlarmSettingsDialog.isValidTime(dialog.silentStartView)
                    || !AlarmSettingsDialog.isValidTime(dialog.silentEndView)) {
                dialog.messageHost.showError(R.string.invalid_silent_hour_specified);
            } else if (AlarmSettingsDialog.parseTime(dialog.silentStartView.getText().toString()).getTime().compareTo(
                    AlarmSettingsDialog.parseTime(
                            dialog.silentEndView.getText().toString()).getTime()) == 0) {
                dialog.messageHost.showError(R.string.invalid_silent_hours_match);
            } else {
                dialog.save();
            }
        } else {
            dialog.save();
        }
    }
}

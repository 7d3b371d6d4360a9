/*
 * Shows or hides the silent-hours time fields in AlarmSettingsDialog each time the silent-hours
 * switch changes; the switch state itself is read later by save.
 */
package se.dravavia.tesapp.fragments.settings;

import android.widget.CompoundButton;

final class SilentHoursCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final AlarmSettingsDialog dialog;

    private SilentHoursCheckListener(AlarmSettingsDialog dialog) {
        this.dialog = dialog;
    }

    public static CompoundButton.OnCheckedChangeListener create(AlarmSettingsDialog dialog) {
        return new SilentHoursCheckListener(dialog);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        dialog.setSilentHoursVisible(b);
    }
}

/*
 * Re-applies AlarmSettingsDialog's sound-dependent visibility each time the sound switch changes;
 * turning sound back on also restores the silent-hours block if that switch is still checked.
 */
package se.dravavia.tesapp.fragments.settings;

import android.widget.CompoundButton;

final class SoundCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final AlarmSettingsDialog dialog;

    private SoundCheckListener(AlarmSettingsDialog dialog) {
        this.dialog = dialog;
    }

    public static CompoundButton.OnCheckedChangeListener create(AlarmSettingsDialog dialog) {
        return new SoundCheckListener(dialog);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        dialog.setSoundEnabled(b);
    }
}

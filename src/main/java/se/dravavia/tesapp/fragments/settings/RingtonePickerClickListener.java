/*
 * Opens the system ringtone picker for the alarm being edited in AlarmSettingsDialog, with a title
 * that includes the step's priority.
 */
package se.dravavia.tesapp.fragments.settings;

import android.content.Intent;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.view.View;

import se.dravavia.tesapp.nightly.R;

final class RingtonePickerClickListener implements View.OnClickListener {

    private final AlarmSettingsDialog dialog;

    private RingtonePickerClickListener(AlarmSettingsDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(AlarmSettingsDialog dialog) {
        return new RingtonePickerClickListener(dialog);
    }

    @Override
    public void onClick(View view) {
        // Applies the seek bar's current level to the ring stream first; restoreVolume later
        // writes back the original level.
        dialog.audioManager.setStreamVolume(AudioManager.STREAM_RING, dialog.volume, 0);
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);

        // TYPE_ALL lists ringtone, notification and alarm sounds together, and the silent entry is
        // left out below.
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALL);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE,
                dialog.activity.getString(R.string.choose_alarm_signal,
                        dialog.alarm.getPriority())
        );
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT,
                false);

        // The choice comes back to the activity's onActivityResult under request code 4, so that
        // method has to check for the same code.
        dialog.activity.startActivityForResult(intent, 4);
    }
}

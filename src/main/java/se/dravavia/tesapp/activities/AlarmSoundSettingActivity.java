/*
 * Hidden activity that opens an alarm settings dialog for the step whose priority arrives in the
 * "alarm_prio" extra. When the dialog is confirmed, it writes the choices back to that step in the
 * session realm and finishes. A ringtone picked through onActivityResult is held in fields and
 * saved only on confirmation.
 */
package se.dravavia.tesapp.activities;

import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import java.util.Calendar;

import se.dravavia.tesapp.activities.base.BaseActivity;
import se.dravavia.tesapp.data.model.Step;
import se.dravavia.tesapp.fragments.settings.AlarmSettingsDialog;

public class AlarmSoundSettingActivity extends BaseActivity {

    private Step alarm;
    private AlarmSettingsDialog settingsFragment;
    private String ringtoneTitle;
    private Uri ringtoneUri;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // -1 marks a missing extra. In that case no dialog is shown and the activity is not
        // finished here.
        final int alarmPriority = getIntent().getIntExtra("alarm_prio", -1);

        if (alarmPriority != -1) {
            setVisible(false);
            alarm = realmRepository.sessionRealm.where(Step.class).equalTo("priority", alarmPriority).findFirst();
            settingsFragment = new AlarmSettingsDialog(this, alarmNotifier, alarm, (label, showTime, startTime, endTime, onceAWeek, level) -> {
                // Each group of changes commits in its own transaction, so a failure in a later
                // block leaves the earlier ones already saved.
                realmRepository.sessionRealm.beginTransaction();
                alarm.setSound(label);
                alarm.setSilentHoursEnabled(showTime);
                alarm.setVibration(onceAWeek);
                realmRepository.sessionRealm.commitTransaction();

                // Set only after a ringtone was picked with RESULT_OK. Otherwise the stored sound
                // name and uri are left unchanged.
                if (ringtoneUri != null) {
                    realmRepository.sessionRealm.beginTransaction();
                    alarm.setSoundName(ringtoneTitle);
                    alarm.setUri(ringtoneUri.toString());
                    realmRepository.sessionRealm.commitTransaction();
                }

                // Start and end times are parsed and saved only when showTime is true. Otherwise
                // the stored off times stay as they were.
                if (showTime) {
                    Calendar cal1 = parseTime(startTime);
                    Calendar cal2 = parseTime(endTime);

                    realmRepository.sessionRealm.beginTransaction();
                    alarm.setStartOff(cal1.getTime());
                    alarm.setEndOff(cal2.getTime());
                    realmRepository.sessionRealm.commitTransaction();
                }

                realmRepository.sessionRealm.beginTransaction();
                alarm.setVolume(level);
                realmRepository.sessionRealm.commitTransaction();
                finish();
            });
            settingsFragment.show();
        }
    }

    @Override
    public String toString() {
        return "Alarm Sound Setting Activity";
    }

    /**
     * Builds a Calendar holding a time of day: "08:30" gives hour 8, minute 30, and "8" gives hour
     * 8, minute 0. Fields are cleared first, so the date part keeps Calendar's cleared default
     * rather than today. Non-numeric parts throw NumberFormatException.
     */
    private static Calendar parseTime(String time) {
        final Calendar cal1 = Calendar.getInstance();
        cal1.clear();
        if (time.contains(":")) {
            String[] parts = time.split(":");
            cal1.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[0]));
            cal1.set(Calendar.MINUTE, Integer.parseInt(parts[1]));
        } else {
            cal1.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time));
        }
        return cal1;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 4 with RESULT_OK carries the picked ringtone. Its title is shown in the
        // open dialog right away.
        if (requestCode == 4 && resultCode == RESULT_OK) {
            ringtoneUri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            ringtoneTitle = RingtoneManager.getRingtone(this, ringtoneUri).getTitle(this);
            settingsFragment.currentSignalView.setText(ringtoneTitle);
        }
    }

    protected final boolean requiresSession() {
        return false;
    }
}

package se.dravavia.tesapp.activities;

import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import java.util.Calendar;

import se.dravavia.tesapp.activities.base.BaseActivity;
import se.dravavia.tesapp.data.model.Counter;
import se.dravavia.tesapp.fragments.settings.AlarmSoundDialog;

public class AlarmSoundSettingActivity extends BaseActivity {

    private Counter alarm;
    private AlarmSoundDialog settingsFragment;
    private String ringtoneTitle;
    private Uri ringtoneUri;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final int alarmPriority = getIntent().getIntExtra("alarm_prio", -1);

        if (alarmPriority != -1) {
            setVisible(false);
            alarm = realmCleanup.realm.b(Counter.class).a("priority", alarmPriority).h();
            settingsFragment = new AlarmSoundDialog(this, viewFactory, alarm, (label, showTime, startTime, endTime, onceAWeek, level) -> {
                realmCleanup.realm.c();
                alarm.setShowLabel(label);
                alarm.setShowTime(showTime);
                alarm.setOnceAWeek(onceAWeek);
                realmCleanup.realm.d();

                if (ringtoneUri != null) {
                    realmCleanup.realm.c();
                    alarm.setSoundName(ringtoneTitle);
                    alarm.setSoundUri(ringtoneUri.toString());
                    realmCleanup.realm.d();
                }

                if (showTime) {
                    Calendar cal1 = parseTime(startTime);
                    Calendar cal2 = parseTime(endTime);

                    realmCleanup.realm.c();
                    alarm.setStartTime(cal1.getTime());
                    alarm.setEndTime(cal2.getTime());
                    realmCleanup.realm.d();
                }

                realmCleanup.realm.c();
                alarm.setLevel(level);
                realmCleanup.realm.d();
                finish();
            });
            settingsFragment.show();
        }
    }

    @Override
    public String toString() {
        return "Alarm Sound Setting Activity";
    }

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

        if (requestCode == 4 && resultCode == RESULT_OK) {
            ringtoneUri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            ringtoneTitle = RingtoneManager.getRingtone(this, ringtoneUri).getTitle(this);
            settingsFragment.soundNameView.setText(ringtoneTitle);
        }
    }

    @Override
    protected final boolean requiresSession() {
        return false;
    }
}

package se.dravavia.tesapp.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static se.dravavia.tesapp.AppRun.await;
import static se.dravavia.tesapp.AppRun.click;
import static se.dravavia.tesapp.AppRun.dialogText;
import static se.dravavia.tesapp.AppRun.text;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Settings;
import android.widget.SeekBar;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import se.dravavia.tesapp.AppRun;
import se.dravavia.tesapp.TESApp;
import se.dravavia.tesapp.data.model.Step;
import se.dravavia.tesapp.managers.AlarmPlayer;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.utils.VibrationHelper;

/** Alarm settings: alarms on or off, and per priority the sound, silent hours, vibration, volume and ringtone. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AlarmSettingsTest {
    private AppRun run;
    private Activity home;

    @Before
    public void setUp() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        run = new AppRun();
        home = run.login("bertil", "bertil1234");
        AppRun.toolbarButton(home);
        click(home.findViewById(R.id.left_action));
        click(text(home, home.getString(R.string.alarm_settings)));
    }

    @After
    public void tearDown() {
        run.close();
    }

    private static AlarmPlayer player() {
        return TESApp.getAppComponent().getAlarmPlayer();
    }

    private static Step step(int priority) {
        return TESApp.getAppComponent().getRealmRepository().sessionRealm.where(Step.class).equalTo("priority", priority).findFirst();
    }

    /** Opens a priority's settings from the alarm settings dialog. */
    private Activity priority(int priority) throws Exception {
        click(AppRun.row(dialogText(home.getString(R.string.alarm_sound_priority, priority))));
        return AppRun.next(home);
    }

    /** Flips a switch of the dialog shown last. */
    private static void flip(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(int id, String text) {
        ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).setText(text);
    }

    @Test
    public void alarmsTurnedOffOnlyVibrate() throws Exception {
        flip(R.id.switch_enabled);
        String id = run.server.queueAlarm("D1", "P01", "Fall", 2);
        await(() -> TESApp.getAppComponent().getRealmRepository().findAlarmById(id) != null);
        assertNull(player().currentAlarmId);
        assertArrayEquals(VibrationHelper.doublePulsePattern, shadowOf((Vibrator) home.getSystemService(Context.VIBRATOR_SERVICE)).getPattern());

        flip(R.id.switch_enabled);
        String next = run.server.queueAlarm("D1", "P02", "Fall", 2);
        await(() -> next.equals(player().currentAlarmId));
    }

    @Test
    public void prioritySettingsAreSavedWithThePickedRingtone() throws Exception {
        Activity settings = priority(2);
        flip(R.id.switch_vibration);
        flip(R.id.switch_silent_hours);
        type(R.id.silent_start, "22:00");
        type(R.id.silent_end, "6");
        ((SeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.alarm_volume)).setProgress(5);

        click(ShadowDialog.getLatestDialog().findViewById(R.id.sound_selection));
        Intent picker = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());
        Uri picked = Settings.System.DEFAULT_ALARM_ALERT_URI;
        shadowOf(settings).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, picked));

        click(dialogText(settings.getString(R.string.save)));
        assertTrue(settings.isFinishing());
        Step step = step(2);
        assertFalse(step.getVibration());
        assertTrue(step.getSilentHoursEnabled());
        assertEquals("22:00 06:00", new SimpleDateFormat("HH:mm", Locale.US).format(step.getStartOff())
                + " " + new SimpleDateFormat("HH:mm", Locale.US).format(step.getEndOff()));
        assertEquals(5, step.getVolume());
        assertEquals(picked.toString(), step.getUri());
    }

    @Test
    public void settingsThatCannotWorkAreRefused() throws Exception {
        Activity settings = priority(3);
        flip(R.id.switch_sound);
        flip(R.id.switch_vibration);
        click(dialogText(settings.getString(R.string.save)));
        assertEquals(settings.getString(R.string.alarm_enabled_without_method), AppRun.toast());

        flip(R.id.switch_sound);
        flip(R.id.switch_silent_hours);
        type(R.id.silent_start, "7");
        type(R.id.silent_end, "07:00");
        click(dialogText(settings.getString(R.string.save)));
        assertEquals(settings.getString(R.string.invalid_silent_hours_match), AppRun.toast());
        type(R.id.silent_end, "25");
        click(dialogText(settings.getString(R.string.save)));
        assertEquals(settings.getString(R.string.invalid_silent_hour_specified), AppRun.toast());
        assertFalse(settings.isFinishing());
    }

    @Test
    public void insideSilentHoursAnAlarmOnlyVibrates() throws Exception {
        Activity settings = priority(2);
        flip(R.id.switch_silent_hours);
        SimpleDateFormat hours = new SimpleDateFormat("HH:mm", Locale.US);
        long now = System.currentTimeMillis();
        type(R.id.silent_start, hours.format(new Date(now - 3_600_000)));
        type(R.id.silent_end, hours.format(new Date(now + 3_600_000)));
        click(dialogText(settings.getString(R.string.save)));

        String id = run.server.queueAlarm("D1", "P01", "Fall", 2);
        await(() -> TESApp.getAppComponent().getRealmRepository().findAlarmById(id) != null);
        assertNull(player().currentAlarmId);
        assertArrayEquals(VibrationHelper.doublePulsePattern, shadowOf((Vibrator) home.getSystemService(Context.VIBRATOR_SERVICE)).getPattern());
        String other = run.server.queueAlarm("D1", "P02", "Fall", 3);
        await(() -> other.equals(player().currentAlarmId));
    }
}

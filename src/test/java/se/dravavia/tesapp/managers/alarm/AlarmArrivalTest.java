package se.dravavia.tesapp.managers.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.WindowManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import se.dravavia.tesapp.AppRun;
import se.dravavia.tesapp.TESApp;
import se.dravavia.tesapp.background.receivers.AlarmRevokeReceiver;
import se.dravavia.tesapp.background.services.AlarmRevokeService;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.managers.AlarmPlayer;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.dialogs.EmergencyDialog;

/** An alarm pushed by the server: stored, sounded by its priority, shown, revoked. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AlarmArrivalTest {
    private AppRun run;
    private Activity home;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        run = new AppRun();
        home = run.login("bertil", "bertil1234");
    }

    @After
    public void tearDown() {
        run.close();
    }

    private static RealmRepository repository() {
        return TESApp.getAppComponent().getRealmRepository();
    }

    private static AlarmPlayer player() {
        return TESApp.getAppComponent().getAlarmPlayer();
    }

    private ShadowAlarmManager.ScheduledAlarm revokeTimer() {
        for (ShadowAlarmManager.ScheduledAlarm timer : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            if (shadowOf(timer.operation).getSavedIntent().getComponent().getClassName().equals(AlarmRevokeReceiver.class.getName())) {
                return timer;
            }
        }
        return null;
    }

    @Test
    public void pushedAlarmIsStoredSoundedShownAndRevokedWhenItsTimeRunsOut() throws Exception {
        String id = run.server.queueAlarm("D1", "P01", "Fall", 2);
        Activity alarms = AppRun.next(home);

        assertEquals("Unhandled", repository().findAlarmById(id).getStatus());
        assertEquals(id, player().currentAlarmId);
        // priority 2's step: sound on at volume 3
        assertEquals(3, ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_ALARM));
        int flags = alarms.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0 && (flags & WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON) != 0);
        assertNotNull(AppRun.text(alarms, "Astrid Lind"));

        ShadowAlarmManager.ScheduledAlarm timer = revokeTimer();
        assertEquals(id, shadowOf(timer.operation).getSavedIntent().getStringExtra("AlarmNumber"));
        shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).fireAlarm(timer);
        AppRun.await(() -> shadowOf(app).peekNextStartedService() != null
                && (shadowOf(app).peekNextStartedService().getComponent().getClassName().equals(AlarmRevokeService.class.getName())
                || shadowOf(app).getNextStartedService() == null));
        Intent revoke = shadowOf(app).getNextStartedService();
        Robolectric.buildService(AlarmRevokeService.class, revoke).create().startCommand(0, 1);
        AppRun.await(() -> "Revoked".equals(repository().findAlarmById(id).getStatus()));
        AppRun.await(() -> AppRun.text(alarms, alarms.getString(R.string.no_alarms)) != null);
    }

    @Test
    public void emergencyInABatchGetsTheSirenAndItsOwnDialog() throws Exception {
        run.server.setContext(null);
        run.server.queueAlarm("D1", "P02", "Fall", 3);
        String emergency = run.server.queueAlarm("D1", "P01", "Fire", 0);
        run.server.setContext(app);
        run.server.pushAlarms();

        Activity alarms = AppRun.next(home);
        assertTrue(alarms.getIntent().getBooleanExtra("emergency", false));
        assertTrue(player().emergency);
        assertEquals(emergency, player().currentAlarmId);
        assertTrue(ShadowDialog.getLatestDialog() instanceof EmergencyDialog);
        assertNotNull(AppRun.dialogText("Fire"));
        int emergencyDialogs = 0;
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            emergencyDialogs += dialog instanceof EmergencyDialog ? 1 : 0;
        }
        assertEquals(1, emergencyDialogs);

        AppRun.click(AppRun.dialogText(alarms.getString(R.string.acknowledge)));
        assertNull(player().currentAlarmId);
        assertEquals("Completed", repository().findAlarmById(emergency).getStatus());
        AppRun.await(() -> run.server.requests().contains("POST /alarms/" + emergency + "/ack"));
        // the acknowledged alarm is closed at the server, so the next push does not raise it again
        String next = run.server.queueAlarm("D1", "P03", "Door", 3);
        AppRun.await(() -> repository().findAlarmById(next) != null);
        assertEquals("Completed", repository().findAlarmById(emergency).getStatus());
    }

    @Test
    public void moreUrgentAlarmTakesTheSoundOverAndLessUrgentDoesNot() throws Exception {
        String low = run.server.queueAlarm("D1", "P02", "Door", 3);
        AppRun.await(() -> low.equals(player().currentAlarmId));
        String urgent = run.server.queueAlarm("D1", "P01", "Fall", 1);
        AppRun.await(() -> urgent.equals(player().currentAlarmId));
        String lower = run.server.queueAlarm("D1", "P03", "Door", 4);
        AppRun.await(() -> repository().findAlarmById(lower) != null);
        assertEquals(urgent, player().currentAlarmId);
    }

    @Test
    public void alarmTheServerNoLongerListsIsRevoked() throws Exception {
        String id = run.server.queueAlarm("D1", "P01", "Fall", 2);
        AppRun.await(() -> id.equals(player().currentAlarmId));
        run.server.revokeAlarm(id);
        AppRun.await(() -> "Revoked".equals(repository().findAlarmById(id).getStatus()));
        assertNull(player().currentAlarmId);
        assertNull(revokeTimer());
    }
}

package se.dravavia.tesapp.fragments.alarm2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static se.dravavia.tesapp.AppRun.await;
import static se.dravavia.tesapp.AppRun.click;
import static se.dravavia.tesapp.AppRun.dialogText;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Fragment;
import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import se.dravavia.tesapp.AppRun;
import se.dravavia.tesapp.TESApp;
import se.dravavia.tesapp.background.receivers.AlarmReminderReceiver;
import se.dravavia.tesapp.data.model.Alarm;
import se.dravavia.tesapp.fragments.alarm.AlarmFragment;
import se.dravavia.tesapp.nightly.R;

/** The list of incoming alarms: accept, swipe, undo, reject, the accept timeout, presence by tag, the ongoing dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AlarmListTest {
    private AppRun run;
    private Activity home;
    private String id;

    @Before
    public void setUp() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        run = new AppRun();
        home = AppRun.loaded(run.login("bertil", "bertil1234"));
    }

    @After
    public void tearDown() {
        run.close();
    }

    private Activity alarmFor(String personId) throws Exception {
        id = run.server.queueAlarm("D1", personId, "Fall", 2);
        return AppRun.next(home);
    }

    private static Fragment shown(Activity activity) {
        return activity.getFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Lets the looper's clock run, so the lists lay out the rows their adapters changed. */
    private static void layout() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static RecyclerView.ViewHolder firstRow(Activity activity) {
        layout();
        return ((RecyclerView) activity.findViewById(R.id.list)).findViewHolderForAdapterPosition(0);
    }

    private Alarm alarm() {
        return TESApp.getAppComponent().getRealmRepository().findAlarmById(id);
    }

    @Test
    public void acceptedAlarmOpensItsStepsStaysOngoingAndIsRemindedOf() throws Exception {
        Activity alarms = alarmFor("P01");
        click(firstRow(alarms).itemView.findViewById(R.id.card_include));
        await(() -> shown(alarms) instanceof AlarmFragment);
        assertEquals("Accepted", run.server.alarmState(id));
        assertNull(TESApp.getAppComponent().getAlarmPlayer().currentAlarmId);

        alarms.onBackPressed();
        await(() -> AppRun.text(alarms, alarms.getString(R.string.ongoing_with_count, 1, alarms.getString(R.string.alarm))) != null);
        click(alarms.findViewById(R.id.layout_ongoing));
        layout();
        click(AppRun.row(dialogText("Astrid Lind (4711)")));
        await(() -> shown(alarms) instanceof AlarmFragment);
        // the person's tag in the list opens the person's ongoing alarm too
        alarms.onBackPressed();
        await(() -> shown(alarms) instanceof AlarmListFragment);
        AppRun.scanTag(alarms, (byte) 0x04, (byte) 0xC1, (byte) 0xD2, (byte) 0xE3);
        await(() -> shown(alarms) instanceof AlarmFragment);
        assertEquals(alarms.getString(R.string.start_presence_in_alarm_view), AppRun.toast());

        // the reminder comes back every 15 minutes while an accepted alarm is ongoing
        ShadowAlarmManager alarmManager = shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE));
        for (ShadowAlarmManager.ScheduledAlarm timer : alarmManager.getScheduledAlarms()) {
            if (shadowOf(timer.operation).getSavedIntent().getComponent().getClassName().equals(AlarmReminderReceiver.class.getName())) {
                assertEquals(AlarmManager.INTERVAL_FIFTEEN_MINUTES, timer.interval);
                alarmManager.fireAlarm(timer);
            }
        }
        AudioManager audio = (AudioManager) home.getSystemService(Context.AUDIO_SERVICE);
        await(() -> audio.getStreamVolume(AudioManager.STREAM_ALARM) == 4);

        // the next push lists only the alarms nobody has answered: the accepted one is not raised again
        String status = alarm().getStatus();
        String next = run.server.queueAlarm("D1", "P02", "Door", 2);
        await(() -> TESApp.getAppComponent().getRealmRepository().findAlarmById(next) != null);
        assertEquals(status, alarm().getStatus());
    }

    @Test
    public void swipeOffersUndoAndRejectTellsTheServer() throws Exception {
        Activity alarms = alarmFor("P01");
        AlarmAdapter adapter = ((AlarmListFragment) shown(alarms)).alarmAdapter;
        adapter.new SwipeCallback().onSwiped(firstRow(alarms), ItemTouchHelper.LEFT);
        AppRun.await(() -> firstRow(alarms).itemView.findViewById(R.id.undo).isShown());
        assertTrue(alarm().isSwiped());
        assertNull(TESApp.getAppComponent().getAlarmPlayer().currentAlarmId);

        click(firstRow(alarms).itemView.findViewById(R.id.undo_button));
        assertFalse(alarm().isSwiped());
        assertTrue(firstRow(alarms).itemView.findViewById(R.id.card_include).isShown());

        adapter.new SwipeCallback().onSwiped(firstRow(alarms), ItemTouchHelper.LEFT);
        click(firstRow(alarms).itemView.findViewById(R.id.reject));
        assertEquals("Rejected", alarm().getStatus());
        await(() -> run.server.requests().contains("POST /alarms/" + id + "/rejected"));
        await(() -> AppRun.text(alarms, alarms.getString(R.string.no_alarms)) != null);
    }

    @Test
    public void acceptNobodyAnswersEndsAfter20Seconds() throws Exception {
        Activity alarms = alarmFor("P01");
        run.server.failNext("alarms/" + id + "/accepted", 500, 100);
        click(firstRow(alarms).itemView.findViewById(R.id.card_include));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
        assertNull(dialogText(alarms.getString(R.string.alarm_message)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(dialogText(alarms.getString(R.string.alarm_message)));
        assertEquals("Completed", alarm().getStatus());
    }

    @Test
    public void acceptTakenByAnotherIsToldWhoHasIt() throws Exception {
        Activity alarms = alarmFor("P01");
        run.server.acceptAlarmAs(id, "U100");
        click(firstRow(alarms).itemView.findViewById(R.id.card_include));
        await(() -> "Revoked".equals(alarm().getStatus()));
        assertEquals(alarms.getString(R.string.assigned_to_someone_else, "Anna Svensson"), AppRun.toast());
    }

    @Test
    public void tagOfAPersonWithoutAlarmStartsAndEndsAPresence() throws Exception {
        Activity alarms = alarmFor("P02");
        AppRun.scanTag(alarms, (byte) 0x04, (byte) 0xC1, (byte) 0xD2, (byte) 0xE3);
        assertEquals(alarms.getString(R.string.presence_scanned, "Astrid Lind"), AppRun.toast());
        await(() -> run.server.personnel("U200").getAsJsonArray("presence").size() == 1);
        assertEquals("P01", run.server.personnel("U200").get("present").getAsJsonObject().get("appointmentTypeCode").getAsString());
        await(() -> AppRun.text(alarms, alarms.getString(R.string.ongoing_with_count, 1, alarms.getString(R.string.presence))) != null);
        // another person's tag is told whose presence runs
        AppRun.scanTag(alarms, (byte) 0x04, (byte) 0xE1, (byte) 0xF2, (byte) 0x03);
        assertEquals(alarms.getString(R.string.presence_already_started, "Astrid Lind"), AppRun.toast());
        // the ongoing dialog ends it
        click(alarms.findViewById(R.id.layout_ongoing));
        layout();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.acknowledge_button));
        await(() -> run.server.personnel("U200").getAsJsonArray("presence").size() == 2);
        assertEquals(alarms.getString(R.string.presence_finished_at, "Astrid Lind"), AppRun.toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // the same tag starts a presence and ends it
        AppRun.scanTag(alarms, (byte) 0x04, (byte) 0xC1, (byte) 0xD2, (byte) 0xE3);
        await(() -> run.server.personnel("U200").has("present"));
        AppRun.scanTag(alarms, (byte) 0x04, (byte) 0xC1, (byte) 0xD2, (byte) 0xE3);
        await(() -> run.server.personnel("U200").getAsJsonArray("presence").size() == 4);
        assertFalse(run.server.personnel("U200").has("present"));
    }
}

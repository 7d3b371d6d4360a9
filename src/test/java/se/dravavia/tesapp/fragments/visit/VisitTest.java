package se.dravavia.tesapp.fragments.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static se.dravavia.tesapp.AppRun.await;
import static se.dravavia.tesapp.AppRun.click;
import static se.dravavia.tesapp.AppRun.dialogText;
import static se.dravavia.tesapp.AppRun.row;
import static se.dravavia.tesapp.AppRun.text;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Date;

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
import se.dravavia.tesapp.activities.VisitActivity;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Assignment;
import se.dravavia.tesapp.data.model.Device;
import se.dravavia.tesapp.data.model.Visit;
import se.dravavia.tesapp.nightly.R;

/** Running a visit from the start: the visit screen, its dialogs and the server actions it sends. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp-xhdpi")
public class VisitTest {
    private AppRun run;
    private Activity home;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        home = AppRun.loaded(run.login("bertil", "bertil1234"));
    }

    @After
    public void tearDown() {
        run.close();
    }

    /** Opens a visit of the timeline by a text of its row. */
    private Activity open(String rowText) throws Exception {
        click(row(text(home, rowText)));
        Activity visit = AppRun.next(home);
        assertTrue(visit instanceof VisitActivity);
        return visit;
    }

    private static RealmRepository realm() {
        return TESApp.getAppComponent().getRealmRepository();
    }

    private static Visit visit(Activity screen) {
        return realm().findOrCreateVisit(screen.getIntent().getStringExtra("visit_id"));
    }

    private JsonObject history(String visitId) {
        for (com.google.gson.JsonElement row : run.server.department("D1").getAsJsonArray("history")) {
            if (visitId.equals(row.getAsJsonObject().get("id").getAsString())) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void plannedVisitIsStartedThenStopped() throws Exception {
        Activity visit = open("Starts 08:00");
        click(visit.findViewById(R.id.start_visit));
        // started, then the offer to unlock Astrid's door, declined
        assertNotNull(dialogText(visit.getString(R.string.try_to_unlock)));
        click(dialogText(visit.getString(R.string.no)));
        await(() -> "Started".equals(run.server.visitStatus("V-0800")));
        assertEquals("None", history("V-0800").get("startVerification").getAsString());
        assertNotNull(visit(visit).getStartTime());

        click(visit.findViewById(R.id.start_visit));
        assertNotNull(dialogText(visit.getString(R.string.confirm_stop_visit)));
        click(dialogText(visit.getString(R.string.yes)));
        assertNotNull(dialogText(visit.getString(R.string.try_to_lock)));
        click(dialogText(visit.getString(R.string.no)));

        await(() -> "Done".equals(run.server.visitStatus("V-0800")));
        assertTrue(visit.isFinishing());
        assertTrue(realm().findOrCreateVisit("V-0800").isDone());
        // home again: the planned row gives way to the visit that was run
        AppRun.back(home);
        assertNull(text(home, "Starts 08:00"));
    }

    @Test
    public void stopIsCheckedFirst() throws Exception {
        click(row(text(personList(), "Ingrid Holm")));
        Activity visit = AppRun.next(home);
        click(visit.findViewById(R.id.start_visit));
        click(visit.findViewById(R.id.start_visit));
        // no action chosen: nothing is stopped
        assertEquals(visit.getString(R.string.no_actions_selected), AppRun.toast());
        assertNull(dialogText(visit.getString(R.string.yes)));

        addAction(visit, "Service", "Cleaning");
        click(visit.findViewById(R.id.start_visit));
        click(dialogText(visit.getString(R.string.no)));
        assertNull(visit(visit).getEndTime());

        // a visit of more than 30 s stops without asking (Ingrid has no lock to offer)
        realm().sessionRealm.executeTransaction(r -> visit(visit).setStartTime(new Date(System.currentTimeMillis() - 60_000)));
        click(visit.findViewById(R.id.start_visit));
        assertTrue(visit.isFinishing());
        assertTrue(visit(visit).isDone());
    }

    @Test
    public void rfidTagStartsAndStops() throws Exception {
        click(row(text(personList(), "Astrid Lind")));
        click(dialogText(home.getString(R.string.new_unplanned)));
        Activity visit = AppRun.next(home);
        String id = visit.getIntent().getStringExtra("visit_id");

        AppRun.scanTag(visit, (byte) 0x04, (byte) 0x99);
        assertEquals(visit.getString(R.string.rfid_person_wrong_tag), AppRun.toast());
        AppRun.scanTag(visit, (byte) 0x04, (byte) 0xC1, (byte) 0xD2, (byte) 0xE3);
        await(() -> "Started".equals(run.server.visitStatus(id)));
        assertEquals("RFID", history(id).get("startVerification").getAsString());

        addAction(visit, "Granted services", "Check-in");
        AppRun.scanTag(visit, (byte) 0x04, (byte) 0xC1, (byte) 0xD2, (byte) 0xE3);
        click(dialogText(visit.getString(R.string.yes)));
        await(() -> "Done".equals(run.server.visitStatus(id)));
        assertEquals("RFID", history(id).get("endVerification").getAsString());
        // stopped by tag, the screen stays open on the finished visit
        assertFalse(visit.isFinishing());
        assertTrue(visit.findViewById(R.id.edit_visit_button).isShown());
    }

    @Test
    public void missedAndCancelledVisitsAreReported() throws Exception {
        Activity missed = open("Starts 10:00");
        click(missed.findViewById(R.id.deviations));
        click(dialogText(missed.getString(R.string.missed)));
        click(dialogText("Customer declined"));
        await(() -> "Skipped".equals(run.server.visitStatus("V-1000")));
        assertEquals("X1", history("V-1000").get("exceptionId").getAsString());
        assertTrue(missed.isFinishing());

        AppRun.back(home);
        Activity cancelled = open("Starts 14:00");
        click(cancelled.findViewById(R.id.deviations));
        click(dialogText(cancelled.getString(R.string.canceled)));
        click(dialogText("Customer in hospital"));
        await(() -> "Cancelled".equals(run.server.visitStatus("V-1400")));
        assertEquals("Customer in hospital", history("V-1400").get("exceptionText").getAsString());
        assertEquals("C2", visit(cancelled).getExceptionId());
    }

    @Test
    public void actionsAreAddedEditedAndRemoved() throws Exception {
        Activity visit = open("Starts 08:00");
        addAction(visit, "Granted services", "Check-in");
        assertNotNull(text(visit, "Check-in"));

        click(text(visit, "Medication"));
        click(dialogText(visit.getString(R.string.action_edit)));
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.edit_value)).setText("10");
        click(dialogText(visit.getString(R.string.save)));
        assertNotNull(text(visit, visit.getString(R.string.manual_time, 10)));

        click(text(visit, "Shower help"));
        click(dialogText(visit.getString(R.string.exception)));
        click(dialogText("Customer declined"));
        assertNotNull(text(visit, "Customer declined"));

        // only an added action can be removed
        click(text(visit, "Check-in"));
        click(dialogText(visit.getString(R.string.remove)));
        assertNull(text(visit, "Check-in"));

        click(visit.findViewById(R.id.start_visit));
        click(dialogText(visit.getString(R.string.no)));
        await(() -> history("V-0800") != null);
        com.google.gson.JsonArray actions = history("V-0800").getAsJsonArray("actions");
        assertEquals(2, actions.size());
        assertFalse(actions.get(0).getAsJsonObject().get("done").getAsBoolean());
        assertEquals(10, actions.get(1).getAsJsonObject().get("time").getAsInt());
        Assignment medication = visit(visit).getActions().get(1);
        assertTrue(medication.isManual());
    }

    @Test
    public void notesAndRelayMessages() throws Exception {
        Activity astrid = open("Starts 08:00");
        await(() -> realm().findTimeEntriesByPerson("P01").size() > 0);
        click(astrid.findViewById(R.id.notes));
        assertNotNull(dialogText("Sore left foot, keep an eye on it."));
        ShadowDialog.getLatestDialog().dismiss();
        click(astrid.findViewById(R.id.add_note));
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.note_message)).setText("Foot looks better");
        click(dialogText(astrid.getString(R.string.send)));
        await(() -> run.server.department("D1").getAsJsonObject("notes").getAsJsonArray("P01").size() == 2);
        astrid.finish();

        AppRun.back(home);
        Activity gunnar = open("Starts 10:00");
        click(gunnar.findViewById(R.id.call_button));
        Intent call = shadowOf(gunnar).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0705551200", call.getData().toString());

        // the relay is played to its end, then acknowledged
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        await(() -> gunnar.findViewById(R.id.relay).isShown());
        click(gunnar.findViewById(R.id.relay));
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.play_button).isShown());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.play_button));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ack_button));
        await(() -> !run.server.department("D1").getAsJsonObject("relays").has("P02"));
        assertTrue(realm().sessionRealm.where(Device.class).findAll().isEmpty());
        assertFalse(gunnar.findViewById(R.id.relay).isShown());

        // a new one is recorded for the next visitor
        click(gunnar.findViewById(R.id.record_relay));
        android.app.Dialog record = ShadowDialog.getLatestDialog();
        click(record.findViewById(R.id.record_button));
        click(record.findViewById(R.id.record_button));
        Files.write(new File(Environment.getExternalStorageDirectory(), "relay_record.3gp").toPath(), new byte[] {1, 2, 3});
        click(dialogText(gunnar.getString(R.string.send)));
        await(() -> run.server.department("D1").getAsJsonObject("relays").has("P02"));
    }

    @Test
    public void groupedVisitGetsPersonsNameAndActions() throws Exception {
        click(row(text(personList(), home.getString(R.string.grouped_visit))));
        Activity visit = AppRun.next(home);
        // no person yet: no action can be added
        assertFalse(visit.findViewById(R.id.add).isShown());

        click(visit.findViewById(R.id.add_person));
        click(text(visit, "Gunnar Berg"));
        click(text(visit, "Ingrid Holm"));
        click(visit.findViewById(R.id.done));
        assertEquals(2, visit(visit).getPersons().size());

        click(visit.findViewById(R.id.visit_name));
        click(dialogText("Lunch visit"));
        click(dialogText(visit.getString(R.string.done)));
        assertEquals("Lunch visit", ((TextView) visit.findViewById(R.id.visit_name)).getText().toString());

        addAction(visit, "Service", "Cleaning");
        click(visit.findViewById(R.id.start_visit));
        click(visit.findViewById(R.id.start_visit));
        // a group visit has no door to lock
        click(dialogText(visit.getString(R.string.yes)));
        String id = visit(visit).getId();
        await(() -> "Done".equals(run.server.visitStatus(id)));
        assertEquals("Lunch visit", history(id).get("name").getAsString());
    }

    /** The planned visit's name stays as planned. */
    @Test
    public void plannedVisitKeepsItsName() throws Exception {
        Activity visit = open("Starts 08:00");
        click(visit.findViewById(R.id.visit_name));
        assertEquals(visit.getString(R.string.cant_change_planned), AppRun.toast());
    }

    private android.view.View personList() {
        android.view.View search = home.findViewById(R.id.search);
        return ((android.view.View) search.getParent().getParent()).findViewById(R.id.list);
    }

    /** Adds an action through the service list: its group is opened, the action ticked, Done pressed. */
    private static void addAction(Activity visit, String group, String action) {
        click(visit.findViewById(R.id.add));
        if (text(visit, action) == null) {
            click(text(visit, group));
        }
        click(text(visit, action));
        click(visit.findViewById(R.id.done));
    }
}

package se.dravavia.tesapp.fragments.assistance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static se.dravavia.tesapp.AppRun.await;
import static se.dravavia.tesapp.AppRun.click;
import static se.dravavia.tesapp.AppRun.dialogText;
import static se.dravavia.tesapp.AppRun.text;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.google.gson.JsonObject;

import io.realm.Realm;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import se.dravavia.tesapp.AppRun;
import se.dravavia.tesapp.TESApp;
import se.dravavia.tesapp.data.model.Period;
import se.dravavia.tesapp.data.model.TimeWindow;
import se.dravavia.tesapp.data.realm.PendingAction;
import se.dravavia.tesapp.nightly.R;

/** LSS assistance: a shift for a person, started and stopped with or without a tag, its time entries, signing, history. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LssShiftTest {
    private static final byte[] INGRID_TAG = {0x04, (byte) 0xE1, (byte) 0xF2, 0x03};
    private static final long MINUTE = 60_000;

    private AppRun run;
    private Activity home;
    private Activity lss;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        home = AppRun.loaded(run.login("anna", "anna1234"));
        AppRun.drawer(home, R.string.drawer_lss);
        lss = AppRun.next(home);
    }

    @After
    public void tearDown() {
        run.close();
    }

    @Test
    public void shiftIsStartedStoppedGivenAnEntryAndSigned() throws Exception {
        click(text(lss, "Ingrid Holm"));
        click(lss.findViewById(R.id.start));
        await(() -> "Started".equals(shift("status")));
        click(lss.findViewById(R.id.stop));
        assertEquals("Active time", ((TimeWindow) list().getItemAtPosition(1)).getType());

        click(lss.findViewById(R.id.add));
        click(dialogText("Standby"));
        click(dialogText(lss.getString(R.string.save)));
        assertEquals(2, pending().getWorkTimes().size());

        click(lss.findViewById(R.id.finish_shift));
        password("wrong");
        assertEquals(lss.getString(R.string.inactivity_invalid_password), AppRun.toast());
        password("anna1234");
        await(() -> "Done".equals(shift("status")));
        assertEquals("None", shift("startVerification"));
        assertEquals(2, run.server.personnel("U100").getAsJsonArray("assistance").get(0).getAsJsonObject()
                .getAsJsonArray("workTimes").size());
        assertTrue(lss.isFinishing());

        AppRun.drawer(home, R.string.lss_history);
        click(text(home, "Ingrid Holm"));
        assertFalse(home.findViewById(R.id.add).isShown());
    }

    @Test
    public void tagStartsAndStopsTheShiftAndUnstartedShiftsAreRemoved() throws Exception {
        click(text(lss, "Gunnar Berg"));
        lss.onBackPressed();
        AppRun.settle(lss);
        assertNull(realm().where(PendingAction.class).findFirst());

        AppRun.scanTag(lss, INGRID_TAG);
        await(() -> "Started".equals(shift("status")));
        assertEquals("RFID", shift("startVerification"));
        lss.onBackPressed();
        AppRun.settle(lss);
        click(text(lss, "Gunnar Berg"));
        assertEquals(lss.getString(R.string.lss_cannot_start_new_shift), AppRun.toast());
        click(lss.findViewById(R.id.ongoing_lss_shift));

        AppRun.scanTag(lss, (byte) 0x04, (byte) 0x11, (byte) 0x22, (byte) 0x33);
        assertEquals(lss.getString(R.string.rfid_person_wrong_tag), AppRun.toast());
        AppRun.scanTag(lss, INGRID_TAG);
        assertNotNull(pending().getStop());
        assertEquals("RFID", pending().getStopAuthMode());
        AppRun.scanTag(lss, INGRID_TAG);
        assertEquals(lss.getString(R.string.time_already_stopped), AppRun.toast());
    }

    /** Stopping fills the shift from the person's planned times; short ends of another type than the default are dropped. */
    @Test
    public void plannedTimesFillTheStoppedShift() throws Exception {
        long now = System.currentTimeMillis();
        List<TimeWindow> entries = stopThreeHourShiftPlanned(now,
                period("W2", now - 240 * MINUTE, now - 175 * MINUTE),
                period("W1", now - 175 * MINUTE, now - 20 * MINUTE),
                period("W2", now - 20 * MINUTE, now + 60 * MINUTE));
        assertEquals(2, entries.size());
        assertEquals("W1", entries.get(0).getTypeId());
        assertEquals(155, minutes(entries.get(0)));
        assertEquals("W2", entries.get(1).getTypeId());
        assertEquals(20, minutes(entries.get(1)));
    }

    /** A planned period of a work type the app has not stored is left out; the known ones still fill the shift. */
    @Test
    public void plannedTimeOfAnUnknownWorkTypeIsSkipped() throws Exception {
        long now = System.currentTimeMillis();
        List<TimeWindow> entries = stopThreeHourShiftPlanned(now,
                period("W1", now - 180 * MINUTE, now - 60 * MINUTE),
                period("W-UNKNOWN", now - 60 * MINUTE, now + 60 * MINUTE));
        assertEquals(1, entries.size());
        assertEquals("W1", entries.get(0).getTypeId());
        assertEquals(120, minutes(entries.get(0)));
    }

    /** Starts Ingrid Holm's shift three hours before now with the given planned periods, stops it, and returns its entries. */
    private List<TimeWindow> stopThreeHourShiftPlanned(long now, Period... periods) {
        click(text(lss, "Ingrid Holm"));
        click(lss.findViewById(R.id.start));
        realm().beginTransaction();
        pending().setStart(new Date(now - 180 * MINUTE));
        List<Period> plan = pending().getPerson().getLssSchedule();
        plan.clear();
        for (Period period : periods) {
            plan.add(realm().copyToRealm(period));
        }
        realm().commitTransaction();

        click(lss.findViewById(R.id.stop));
        return pending().getWorkTimes().where().findAllSorted("from");
    }

    /** A saved entry cuts the one it falls in; an entry must not end before it starts; the last one stays. */
    @Test
    public void entriesAreSplitCheckedAndTheLastIsKept() throws Exception {
        click(text(lss, "Ingrid Holm"));
        click(lss.findViewById(R.id.start));
        click(lss.findViewById(R.id.stop));
        realm().beginTransaction();
        pending().setStart(today(9, 0));
        pending().setStop(today(12, 0));
        pending().getWorkTimes().get(0).setFrom(today(9, 0));
        pending().getWorkTimes().get(0).setTo(today(12, 0));
        realm().commitTransaction();
        WorkShiftFragment screen = (WorkShiftFragment) lss.getFragmentManager().findFragmentById(R.id.fragment_container);

        screen.presenter.saveEntry(new TimeWindow(), "W2", "Standby", today(10, 0), today(10, 30));
        List<TimeWindow> entries = pending().getWorkTimes().where().findAllSorted("from");
        assertEquals(3, entries.size());
        assertEquals(60, minutes(entries.get(0)));
        assertEquals("W2", entries.get(1).getTypeId());
        assertEquals("W1", entries.get(2).getTypeId());
        assertEquals(90, minutes(entries.get(2)));

        AppRun.frames(lss);
        click(list().getChildAt(2));
        Dialog edit = ShadowDialog.getLatestDialog();
        click(edit.findViewById(R.id.from_time));
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(23, 59);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(text(edit.getWindow().getDecorView(), lss.getString(R.string.save)));
        assertEquals(lss.getString(R.string.lss_end_must_be_after_start), AppRun.toast());
        click(text(edit.getWindow().getDecorView(), lss.getString(R.string.remove)));

        screen.presenter.deleteEntry(pending().getWorkTimes().get(0));
        assertEquals(1, pending().getWorkTimes().size());
        screen.presenter.deleteEntry(pending().getWorkTimes().get(0));
        assertEquals(lss.getString(R.string.workshift_delete_not_possible), AppRun.toast());
        assertEquals(1, pending().getWorkTimes().size());
    }

    private static Realm realm() {
        return TESApp.getAppComponent().getRealmRepository().sessionRealm;
    }

    private static PendingAction pending() {
        return realm().where(PendingAction.class).equalTo("done", false).findFirst();
    }

    private String shift(String key) {
        JsonObject shift = run.server.personnel("U100").getAsJsonArray("assistance").size() == 0 ? null
                : run.server.personnel("U100").getAsJsonArray("assistance").get(0).getAsJsonObject();
        return shift == null || !shift.has(key) ? null : shift.get(key).getAsString();
    }

    private android.widget.ListView list() {
        return (android.widget.ListView) lss.findViewById(R.id.list);
    }

    private void password(String password) {
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.note_message)).setText(password);
        click(dialogText(lss.getString(R.string.sign)));
    }

    private static Period period(String type, long from, long to) {
        Period period = new Period();
        period.setType(type);
        period.setFrom(new Date(from));
        period.setTo(new Date(to));
        return period;
    }

    private static Date today(int hour, int minute) {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, minute);
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        return time.getTime();
    }

    private static long minutes(TimeWindow entry) {
        return Math.round((entry.getTo().getTime() - entry.getFrom().getTime()) / (double) MINUTE);
    }
}

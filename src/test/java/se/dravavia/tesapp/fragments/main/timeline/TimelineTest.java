package se.dravavia.tesapp.fragments.main.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static se.dravavia.tesapp.AppRun.await;
import static se.dravavia.tesapp.AppRun.click;
import static se.dravavia.tesapp.AppRun.dialogText;
import static se.dravavia.tesapp.AppRun.row;
import static se.dravavia.tesapp.AppRun.text;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import se.dravavia.tesapp.AppRun;
import se.dravavia.tesapp.TESApp;
import se.dravavia.tesapp.data.model.Tenant;
import se.dravavia.tesapp.data.model.Visit;
import se.dravavia.tesapp.nightly.R;

/** The day's timeline: its items, opening one, refreshing, and approving finished visits. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp-xhdpi")
public class TimelineTest {
    private AppRun run;
    private Activity home;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        home = run.history(run.login("bertil", "bertil1234"));
    }

    @After
    public void tearDown() {
        run.close();
    }

    @Test
    public void dayIsShownRefreshedAndOpened() throws Exception {
        // yesterday's finished visit, today's planned visits and the personnel activity
        assertNotNull(text(home, "Started 08:05"));
        assertNotNull(text(home, "Starts 08:00"));
        assertNotNull(text(home, "Starts 10:00"));
        assertNotNull(text(home, "Team meeting"));

        int loads = Collections.frequency(run.server.requests(), "GET /schedules");
        View swipe = (View) home.findViewById(R.id.approveButton).getParent();
        ShadowToast.reset(); // a toast of an earlier pull is not this one's
        AppRun.pullToRefresh(swipe.findViewById(R.id.swipe_container));
        AppRun.back(home); // paused and resumed while it loads
        await(() -> home.getString(R.string.schedule_refresh_success).equals(AppRun.toast()));
        assertEquals(loads + 1, Collections.frequency(run.server.requests(), "GET /schedules"));

        click(row(text(home, "Team meeting")));
        assertNotNull(home.findViewById(R.id.start_activity));
        assertEquals("Meeting", ((TextView) home.findViewById(R.id.select_activity)).getText().toString());
    }

    @Test
    public void aHistoryThatFailsToSaveKeepsTheStoredVisits() throws Exception {
        // the stand-in's own history (department(..) gives a copy) gets a visit without its actions list, listed
        // first: the save fails before it stores anything
        JsonObject department = ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(run.server, "state"),
                "departmentByGuid", ClassParameter.from(String.class, "D1"));
        JsonArray history = department.getAsJsonArray("history");
        JsonObject broken = history.get(0).getAsJsonObject().deepCopy();
        broken.addProperty("id", "V-Y0900");
        broken.remove("actions");
        history.add(history.get(0));
        history.set(0, broken);

        ShadowToast.reset();
        AppRun.pullToRefresh(((View) home.findViewById(R.id.approveButton).getParent()).findViewById(R.id.swipe_container));
        await(() -> home.getString(R.string.schedule_refresh_failed).equals(AppRun.toast()));
        assertEquals(1, TESApp.getAppComponent().getRealmRepository().sessionRealm.where(Visit.class)
                .equalTo("ID", "V-Y0800").count());
    }

    @Test
    public void aPersonInactiveInTwoRefreshesIsActiveAfterTheNext() throws Exception {
        // the stand-in's own schedule: Astrid, the person of two of the day's visits, inactive twice, then active
        JsonObject department = ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(run.server, "state"),
                "departmentByGuid", ClassParameter.from(String.class, "D1"));
        for (boolean inactive : new boolean[] {true, true, false}) {
            for (JsonElement visit : department.getAsJsonObject("schedule").getAsJsonArray("visits")) {
                JsonObject person = visit.getAsJsonObject().getAsJsonObject("person");
                if (person.get("id").getAsString().equals("P01")) {
                    person.addProperty("isInactive", inactive);
                }
            }
            ShadowToast.reset();
            AppRun.pullToRefresh(((View) home.findViewById(R.id.approveButton).getParent()).findViewById(R.id.swipe_container));
            await(() -> home.getString(R.string.schedule_refresh_success).equals(AppRun.toast()));
        }
        assertEquals(0, TESApp.getAppComponent().getRealmRepository().sessionRealm.where(Tenant.class)
                .equalTo("id", "D1").findFirst().getInactivePersons().size());
    }

    @Test
    public void finishedVisitsAreApproved() throws Exception {
        View approve = home.findViewById(R.id.approveButton);
        click(approve);
        View tick = row(text(home, "Started 08:05")).findViewById(R.id.approve_checkbox);
        assertTrue(tick.isShown());
        // planned visits cannot be ticked
        assertFalse(row(text(home, "Starts 08:00")).findViewById(R.id.approve_checkbox).isShown());

        // nothing ticked: no password is asked
        click(approve);
        assertNull(dialogText(home.getString(R.string.sign)));

        click(tick);
        click(approve);
        TextView password = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.note_message);
        click(dialogText(home.getString(R.string.sign)));
        assertEquals(home.getString(R.string.missing_password), AppRun.toast());
        password.setText("bertil");
        click(dialogText(home.getString(R.string.sign)));
        assertEquals(home.getString(R.string.inactivity_invalid_password), AppRun.toast());

        password.setText("bertil1234");
        click(dialogText(home.getString(R.string.sign)));
        await(() -> run.server.department("D1").getAsJsonArray("history").get(0).getAsJsonObject().get("approved").getAsBoolean());
        assertTrue(TESApp.getAppComponent().getRealmRepository().findOrCreateVisit("V-Y0800").isApproved());
        // no unapproved visit is left, so approving is off
        await(() -> !approve.isShown());
    }

    @Test
    public void approvalIsCancelled() throws Exception {
        View approve = home.findViewById(R.id.approveButton);
        click(approve);
        click(row(text(home, "Started 08:05")).findViewById(R.id.approve_checkbox));
        click(home.findViewById(R.id.cancelApproveButton));
        assertFalse(home.findViewById(R.id.cancelApproveButton).isShown());
        assertFalse(row(text(home, "Started 08:05")).findViewById(R.id.approve_checkbox).isShown());
        assertFalse(run.server.requests().contains("POST /visits/approve"));
    }
}

package se.dravavia.tesapp.fragments.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static se.dravavia.tesapp.AppRun.await;
import static se.dravavia.tesapp.AppRun.click;
import static se.dravavia.tesapp.AppRun.dialogText;
import static se.dravavia.tesapp.AppRun.row;
import static se.dravavia.tesapp.AppRun.text;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import se.dravavia.tesapp.AppRun;
import se.dravavia.tesapp.nightly.R;

/** Personnel activities: the planned one of the timeline and an ad hoc one from the drawer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp-xhdpi")
public class PersonnelActivityTest {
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

    private JsonArray activities() {
        return run.server.personnel("U200").getAsJsonArray("activities");
    }

    @Test
    public void plannedActivityIsStartedAndStopped() throws Exception {
        click(row(text(home, "Team meeting")));
        click(home.findViewById(R.id.start_activity));
        await(() -> activities().size() == 1);
        assertEquals("Started", activities().get(0).getAsJsonObject().get("status").getAsString());
        assertNotNull(text(home, home.getString(R.string.ongoing)));

        click(home.findViewById(R.id.start_activity));
        await(() -> "Done".equals(activities().get(0).getAsJsonObject().get("status").getAsString()));
        JsonObject done = activities().get(0).getAsJsonObject();
        assertEquals("AI-1", done.get("instanceId").getAsString());
        assertEquals("AT1", done.get("activityId").getAsString());
        // back on the timeline
        await(() -> home.findViewById(R.id.start_activity) == null);
    }

    @Test
    public void adHocActivityNeedsAType() throws Exception {
        AppRun.drawer(home, R.string.personnel_activity);
        click(home.findViewById(R.id.start_activity));
        assertEquals(home.getString(R.string.must_choose_activity), AppRun.toast());

        click(home.findViewById(R.id.select_activity));
        click(dialogText("Travel"));
        assertEquals("Travel", ((TextView) home.findViewById(R.id.select_activity)).getText().toString());
        click(home.findViewById(R.id.start_activity));
        await(() -> activities().size() == 1);
        assertEquals("AT2", activities().get(0).getAsJsonObject().get("activityId").getAsString());
        assertTrue(text(home, home.getString(R.string.ongoing)).isShown());
    }
}

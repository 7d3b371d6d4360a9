package se.dravavia.tesapp.fragments.timeclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static se.dravavia.tesapp.AppRun.await;
import static se.dravavia.tesapp.AppRun.click;

import android.app.Activity;
import android.widget.ListView;

import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import se.dravavia.tesapp.AppRun;
import se.dravavia.tesapp.nightly.R;

/** Time stamping: work is stamped in and out, locally and at the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TimeStampingTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
    }

    @After
    public void tearDown() {
        run.close();
    }

    @Test
    public void workIsStampedInAndOut() throws Exception {
        Activity home = run.login("bertil", "bertil1234");
        AppRun.drawer(home, R.string.time_stamping);

        click(home.findViewById(R.id.start));
        await(() -> work().size() == 1);
        assertTrue(home.findViewById(R.id.ongoing_time_text).isShown());
        assertFalse(home.findViewById(R.id.start).isClickable());

        click(home.findViewById(R.id.stop));
        await(() -> work().get(0).getAsJsonObject().has("stop"));
        assertEquals("D1", work().get(0).getAsJsonObject().get("departmentGuid").getAsString());
        assertFalse(home.findViewById(R.id.ongoing_time_text).isShown());
        AppRun.frames(home);
        assertEquals(1, ((ListView) home.findViewById(R.id.timestamping_list)).getCount());
    }

    private JsonArray work() {
        return run.server.personnel("U200").getAsJsonArray("work");
    }
}

package se.dravavia.tesapp.fragments.colleagues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static se.dravavia.tesapp.AppRun.await;
import static se.dravavia.tesapp.AppRun.click;
import static se.dravavia.tesapp.AppRun.text;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import se.dravavia.tesapp.AppRun;
import se.dravavia.tesapp.nightly.R;

/** My colleagues: fetched from the server with their presence, and called from the list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ColleaguesTest {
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
    public void colleaguesAreListedWithTheirPresenceAndCalled() throws Exception {
        Activity home = run.login("anna", "anna1234");
        AppRun.drawer(home, R.string.my_colleagues);
        await(() -> text(home, "Cecilia Ek") != null);
        AppRun.frames(home);

        View cecilia = (View) text(home, "Cecilia Ek").getParent();
        assertNotNull(text(cecilia, home.getString(R.string.started_presence_at, "Storgatan 12")));
        assertNotNull(text(home, "Bertil Nilsson"));
        click(cecilia.findViewById(R.id.call_icon));
        Intent call = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0705551400", call.getDataString());
        assertEquals(1, run.server.requests().stream().filter("GET /colleagues"::equals).count());
    }
}

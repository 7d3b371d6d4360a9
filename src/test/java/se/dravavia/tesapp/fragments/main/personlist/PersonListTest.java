package se.dravavia.tesapp.fragments.main.personlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static se.dravavia.tesapp.AppRun.await;
import static se.dravavia.tesapp.AppRun.click;
import static se.dravavia.tesapp.AppRun.dialogText;
import static se.dravavia.tesapp.AppRun.text;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import se.dravavia.tesapp.AppRun;
import se.dravavia.tesapp.activities.LockActivity;
import se.dravavia.tesapp.activities.MainActivity;
import se.dravavia.tesapp.activities.VisitActivity;
import se.dravavia.tesapp.nightly.R;

/** The person list: search, the lock filter, refresh, and what a tap opens by the user's modules and roles. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp-xhdpi")
public class PersonListTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
    }

    @After
    public void tearDown() {
        run.close();
    }

    /** The list of the person list tab (the timeline tab beside it holds the same names). */
    private static View list(Activity home) {
        return ((View) home.findViewById(R.id.search).getParent().getParent()).findViewById(R.id.list);
    }

    @Test
    public void searchFilterAndRefresh() throws Exception {
        Activity home = AppRun.loaded(run.login("bertil", "bertil1234"));
        View list = list(home);
        ((TextView) home.findViewById(R.id.search)).setText("gun");
        await(() -> text(list, "Astrid Lind") == null);
        assertNotNull(text(list, "Gunnar Berg"));
        assertNull(text(list, home.getString(R.string.grouped_visit)));
        ((TextView) home.findViewById(R.id.search)).setText("");
        await(() -> text(list, "Astrid Lind") != null);
        assertNotNull(text(list, home.getString(R.string.grouped_visit)));

        // persons without a lock
        click(home.findViewById(R.id.widget_filter_lock));
        click(dialogText(home.getString(R.string.item_no_lock)));
        assertNotNull(text(list, "Ingrid Holm"));
        assertNull(text(list, "Astrid Lind"));
        assertNull(text(list, home.getString(R.string.grouped_visit)));
        click(home.findViewById(R.id.widget_filter_lock));
        click(dialogText(home.getString(R.string.lock_filter)));
        assertNotNull(text(list, "Astrid Lind"));

        // a pull reloads the department from the server
        int loads = Collections.frequency(run.server.requests(), "GET /persons");
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) list.getParent();
        swipe.setRefreshing(true);
        AppRun.pullToRefresh(swipe);
        await(() -> !swipe.isRefreshing());
        assertEquals(loads + 1, Collections.frequency(run.server.requests(), "GET /persons"));
        assertNotNull(text(list, "Astrid Lind"));
    }

    @Test
    public void performerPicksAVisitOfThePerson() throws Exception {
        Activity home = AppRun.loaded(run.login("bertil", "bertil1234"));
        click(text(list(home), "Astrid Lind"));
        assertNotNull(dialogText("Morning visit"));
        assertNotNull(dialogText(home.getString(R.string.new_unplanned)));
        click(dialogText("Afternoon check-in"));
        Activity visit = AppRun.next(home);
        assertTrue(visit instanceof VisitActivity);
        assertEquals("V-1400", visit.getIntent().getStringExtra("visit_id"));
    }

    @Test
    public void rfidRegistrarSeesThePersonInfo() throws Exception {
        Activity home = AppRun.loaded(run.login("rita", "rita1234"));
        assertNull(text(list(home), home.getString(R.string.grouped_visit)));
        click(text(list(home), "Astrid Lind"));
        assertNotNull(text(home, "19380212-1234"));
    }

    @Test
    public void lockInstallerSeesThePersonsLocks() throws Exception {
        Activity login = run.configure().launch();
        AppRun.submit(login, "rita", "rita1234");
        await(() -> dialogText("Night Patrol") != null);
        click(dialogText("Night Patrol"));
        Activity home = AppRun.loaded(AppRun.next(login));
        assertTrue(home instanceof MainActivity);

        click(text(list(home), "Karin Sjö"));
        Intent locks = shadowOf(home).getNextStartedActivity();
        assertEquals(LockActivity.class.getName(), locks.getComponent().getClassName());
        assertEquals("P10", locks.getStringExtra("person_id"));
        assertFalse(home.isFinishing());
    }
}

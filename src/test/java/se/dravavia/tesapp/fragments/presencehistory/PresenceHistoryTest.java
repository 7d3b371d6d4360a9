package se.dravavia.tesapp.fragments.presencehistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static se.dravavia.tesapp.AppRun.await;
import static se.dravavia.tesapp.AppRun.click;
import static se.dravavia.tesapp.AppRun.dialogText;
import static se.dravavia.tesapp.AppRun.text;

import android.app.Activity;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import se.dravavia.tesapp.AppRun;
import se.dravavia.tesapp.TESApp;
import se.dravavia.tesapp.nightly.R;

/** Presence history: a presence started and ended with a person's tag is listed afterwards. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PresenceHistoryTest {
    private static final byte[] KARIN_TAG = {0x04, (byte) 0xF1, 0x02, 0x03};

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
    public void endedPresenceIsListed() throws Exception {
        Activity login = run.configure().launch();
        AppRun.submit(login, "anna", "anna1234");
        await(() -> dialogText("Night Patrol") != null);
        click(dialogText("Night Patrol"));
        Activity home = AppRun.next(login);
        // the tag is known once the department's persons are stored
        await(() -> TESApp.getAppComponent().getRealmRepository().findPersonByRfid("04F10203") != null);
        AppRun.scanTag(home, KARIN_TAG);
        AppRun.scanTag(home, KARIN_TAG);
        await(() -> run.server.requests().contains("POST /presence/stop"));
        AppRun.drawer(home, R.string.presence_history);

        ListView list = (ListView) home.findViewById(R.id.list);
        assertEquals(1, list.getCount());
        assertNotNull(text(home, "Karin Sjö"));
    }
}

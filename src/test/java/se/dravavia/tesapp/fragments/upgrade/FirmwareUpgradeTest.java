package se.dravavia.tesapp.fragments.upgrade;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static se.dravavia.tesapp.AppRun.click;
import static se.dravavia.tesapp.AppRun.dialogText;
import static se.dravavia.tesapp.AppRun.row;
import static se.dravavia.tesapp.AppRun.text;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import java.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import se.dravavia.tesapp.AppRun;
import se.dravavia.tesapp.TESApp;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.CodeEntry;
import se.dravavia.tesapp.managers.LockBench;
import se.dravavia.tesapp.nightly.R;
import standin.locks.AceLock;
import standin.locks.LockDevices;

/**
 * A lock that runs older firmware than the server recommends is offered an upgrade once it has opened; the image
 * the app fetched from the server goes to the lock, and the server is told.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FirmwareUpgradeTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        LockBench.seedLocksInRange();
    }

    @After
    public void tearDown() {
        LockDevices.clear();
        run.close();
    }

    @Test
    public void theDoorOpenedForAVisitIsUpgradedToTheRecommendedFirmware() throws Exception {
        AceLock door = (AceLock) LockDevices.find("18E288DA7111");
        Activity home = AppRun.loaded(run.login("anna", "anna1234"));
        // The department's persons and locks are saved side by side, and the locks that come with a person carry no
        // recommended firmware: when the persons are saved last, the offer waits for a load (a pull) where the locks are.
        RealmRepository data = TESApp.getAppComponent().getRealmRepository();
        SwipeRefreshLayout persons = (SwipeRefreshLayout) ((View) home.findViewById(R.id.search).getParent().getParent())
                .findViewById(R.id.list).getParent();
        for (int pulls = 0; !"2.4.0".equals(data.findDeviceByAddress("18E288DA7111").getRecommendedFirmwareVersion()); pulls++) {
            assertTrue(pulls < 20);
            persons.setRefreshing(true);
            AppRun.pullToRefresh(persons);
            LockBench.await(() -> !persons.isRefreshing(), 10000);
        }
        LockBench.await(() -> data.baseRealm.where(CodeEntry.class).equalTo("Version", "2.4.0").count() == 1, 10000);
        click(row(text(home, "Starts 14:00")));
        Activity visit = AppRun.next(home);
        click(visit.findViewById(R.id.start_visit));
        click(dialogText(visit.getString(R.string.yes))); // unlock Astrid's door
        LockBench.await(() -> dialogText(visit.getString(R.string.upgrade_message)) != null, 20000);

        click(dialogText(visit.getString(R.string.update_lock)));
        LockBench.await(() -> "2.4.0".equals(door.firmwareVersion()), 15000);

        byte[] image = Base64.getDecoder().decode(run.server.department("D1").getAsJsonObject("firmware")
                .getAsJsonObject("2.4.0").get("data").getAsString());
        assertArrayEquals(image, door.firmwareImage());
        LockBench.await(() -> LockBench.serverEvents(run.server).endsWith("upgrade  18E288DA7111;"), 10000);
        assertEquals("2.4.0", run.server.department("D1").getAsJsonArray("locks").get(0).getAsJsonObject()
                .get("firmwareVersion").getAsString());
    }
}

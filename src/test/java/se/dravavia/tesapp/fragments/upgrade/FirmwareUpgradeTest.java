package se.dravavia.tesapp.fragments.upgrade;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static se.dravavia.tesapp.AppRun.click;
import static se.dravavia.tesapp.AppRun.dialogText;
import static se.dravavia.tesapp.AppRun.row;
import static se.dravavia.tesapp.AppRun.text;

import android.app.Activity;

import java.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import se.dravavia.tesapp.AppRun;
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
        Activity home = run.login("anna", "anna1234");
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

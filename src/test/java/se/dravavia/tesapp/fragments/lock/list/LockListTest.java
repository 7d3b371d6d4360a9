package se.dravavia.tesapp.fragments.lock.list;

import static org.junit.Assert.assertEquals;
import static se.dravavia.tesapp.AppRun.click;
import static se.dravavia.tesapp.AppRun.row;
import static se.dravavia.tesapp.AppRun.text;

import android.app.Activity;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import se.dravavia.tesapp.AppRun;
import se.dravavia.tesapp.TESApp;
import se.dravavia.tesapp.data.model.Delivery;
import se.dravavia.tesapp.managers.LockBench;
import se.dravavia.tesapp.nightly.R;
import standin.locks.LockDevices;
import standin.locks.StandInLock;

/** A performer without visit registration opens a person's lock list, which scans for the locks, and works the door. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LockListTest {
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
    public void theDoorInRangeIsUnlockedAndLockedFromTheList() throws Exception {
        StandInLock door = LockDevices.find("18E288DA7144");
        Activity home = AppRun.loaded(run.login("pia", "pia1234"));
        click(text(home, "Karin Sjö"));
        Activity locks = AppRun.next(home);
        View lockRow = row(text(locks, "Sjövägen 2 door"));
        LockBench.await(() -> lockRow.findViewById(R.id.unlock_regular).isClickable(), 10000);

        click(lockRow.findViewById(R.id.unlock_regular));
        LockBench.await(() -> !door.isLocked(), 10000);
        LockBench.await(() -> text(locks, "Sjövägen 2 door") != null, 10000);
        click(row(text(locks, "Sjövägen 2 door")).findViewById(R.id.lock));
        LockBench.await(() -> door.isLocked(), 10000);
        assertEquals(2, TESApp.getAppComponent().getRealmRepository().sessionRealm.where(Delivery.class).count());
        LockBench.await(() -> run.server.department("D2").getAsJsonArray("lockEvents").size() == 2, 10000);
        assertEquals("1", run.server.department("D2").getAsJsonArray("lockEvents").get(1).getAsJsonObject().get("action").getAsString());
    }
}

package se.dravavia.tesapp.activities.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static se.dravavia.tesapp.AppRun.click;
import static se.dravavia.tesapp.AppRun.dialogText;
import static se.dravavia.tesapp.AppRun.row;
import static se.dravavia.tesapp.AppRun.text;

import android.app.Activity;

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

/** A visit's start unlocks the person's door and its stop locks it again (Gunnar's BT lock). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DoorLockControllerTest {
    private AppRun run;
    private StandInLock door;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        LockBench.seedLocksInRange();
        door = LockDevices.find("18E288DA7122");
    }

    @After
    public void tearDown() {
        LockDevices.clear();
        run.close();
    }

    /** Starts Gunnar's planned visit and accepts the offer to unlock his door. */
    private Activity startVisit() throws Exception {
        Activity home = AppRun.loaded(run.login("anna", "anna1234"));
        click(row(text(home, "Starts 10:00")));
        Activity visit = AppRun.next(home);
        click(visit.findViewById(R.id.start_visit));
        click(dialogText(visit.getString(R.string.yes)));
        // the door opens, and the app stores what it did
        LockBench.await(() -> !door.isLocked() && stored() == 1, 10000);
        return visit;
    }

    private static long stored() {
        return TESApp.getAppComponent().getRealmRepository().sessionRealm.where(Delivery.class).count();
    }

    @Test
    public void theVisitUnlocksAtItsStartAndLocksAtItsStop() throws Exception {
        Activity visit = startVisit();

        click(visit.findViewById(R.id.start_visit));
        click(dialogText(visit.getString(R.string.yes))); // a short visit, stopped anyway
        click(dialogText(visit.getString(R.string.yes))); // lock the door
        LockBench.await(() -> door.isLocked() && visit.isFinishing(), 10000);

        assertEquals("[unlock, lock]", door.events().toString());
        LockBench.await(() -> LockBench.serverEvents(run.server).equals("report 0 18E288DA7122;report 1 18E288DA7122;"), 10000);
    }

    @Test
    public void aLockWhoseClockIsBeforeTheKeyGetsATemporaryKeyForItsTime() throws Exception {
        door.setClock(1420070400000L); // 2015, before the seed key's window

        startVisit();

        // the phone reads the lock's clock at login and asks the server for a key that holds it
        assertTrue(run.server.requests().contains("GET /locks/18E288DA7122/tbdn"));
        assertEquals("[unlock]", door.events().toString());
    }
}

package se.dravavia.tesapp.fragments.lockscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static se.dravavia.tesapp.AppRun.click;
import static se.dravavia.tesapp.AppRun.dialogText;
import static se.dravavia.tesapp.AppRun.row;
import static se.dravavia.tesapp.AppRun.text;

import android.app.Activity;
import android.view.View;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import se.dravavia.tesapp.AppRun;
import se.dravavia.tesapp.TESApp;
import se.dravavia.tesapp.data.model.Delivery;
import se.dravavia.tesapp.managers.LockBench;
import se.dravavia.tesapp.nightly.R;
import standin.locks.LockDevices;
import standin.locks.StandInLock;

/** The key chain of a person's screen: it scans for the person's locks and unlocks the one in range. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class KeyChainTest {
    private AppRun run;
    private StandInLock door;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        LockBench.seedLocksInRange();
        door = LockDevices.find("18E288DA7111");
    }

    @After
    public void tearDown() {
        LockDevices.clear();
        run.close();
    }

    /** Anna's ongoing visit to Astrid, whose toolbar button opens the key chain of Astrid's door. */
    private Activity keyChain() throws Exception {
        Activity home = AppRun.loaded(run.login("anna", "anna1234"));
        click(text(home, "Persons"));
        click(row(text(home, "Astrid Lind")));
        Activity visit = AppRun.next(home);
        shadowOf(visit).clickMenuItem(R.id.key_chain);
        LockBench.await(() -> dialogText("Astrid Lind") != null, 5000);
        return visit;
    }

    private static View unlockButton() {
        return ShadowDialog.getLatestDialog().findViewById(R.id.unlock);
    }

    @Test
    public void theDoorInRangeIsUnlockedStoredAndReported() throws Exception {
        Activity visit = keyChain();
        // the row is dimmed until the scan hears the lock
        LockBench.await(() -> unlockButton().isClickable(), 10000);

        click(unlockButton());
        LockBench.await(() -> !door.isLocked(), 10000);

        assertEquals(visit.getString(R.string.unlocked), AppRun.toast());
        List<Delivery> stored = TESApp.getAppComponent().getRealmRepository().sessionRealm.where(Delivery.class).findAll();
        assertEquals(1, stored.size());
        assertEquals(0, stored.get(0).getEvent());
        assertEquals("Astrid Lind", stored.get(0).getPerson().getName());
        LockBench.await(() -> LockBench.serverEvents(run.server).equals("report 0 18E288DA7111;"), 10000);
    }

    @Test
    public void aLockWhoseClockIsPastTheKeyRefusesItAsExpired() throws Exception {
        door.setClock(4102444800000L); // 2100, after the key's window
        Activity visit = keyChain();
        LockBench.await(() -> unlockButton().isClickable(), 10000);

        click(unlockButton());
        LockBench.await(() -> visit.getString(R.string.unlock_tbdn_expired).equals(AppRun.toast()), 10000);

        assertTrue(door.isLocked());
        assertTrue(door.events().get(0).startsWith("refused: key window"));
    }
}

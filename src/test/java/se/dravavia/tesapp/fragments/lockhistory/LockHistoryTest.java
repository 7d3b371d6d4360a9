package se.dravavia.tesapp.fragments.lockhistory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static se.dravavia.tesapp.AppRun.click;
import static se.dravavia.tesapp.AppRun.dialogText;
import static se.dravavia.tesapp.AppRun.row;
import static se.dravavia.tesapp.AppRun.text;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import se.dravavia.tesapp.AppRun;
import se.dravavia.tesapp.managers.LockBench;
import se.dravavia.tesapp.nightly.R;
import standin.locks.LockDevices;
import standin.locks.StandInLock;

/** The drawer's lock history: what the phone did to doors, newest first. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LockHistoryTest {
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

    /** Presses a button of the key chain's row once the scan has heard the lock. */
    private static void keyChain(Activity visit, int button) throws Exception {
        shadowOf(visit).clickMenuItem(R.id.key_chain);
        LockBench.await(() -> dialogText("Astrid Lind") != null
                && ShadowDialog.getLatestDialog().findViewById(button).isClickable(), 10000);
        click(ShadowDialog.getLatestDialog().findViewById(button));
    }

    @Test
    public void theDoorsUnlockedThenLockedAreListedNewestFirst() throws Exception {
        StandInLock door = LockDevices.find("18E288DA7111");
        Activity home = AppRun.loaded(run.login("anna", "anna1234"));
        click(text(home, "Persons"));
        click(row(text(home, "Astrid Lind")));
        Activity visit = AppRun.next(home);
        keyChain(visit, R.id.unlock);
        LockBench.await(() -> dialogText(visit.getString(R.string.cancel)) != null, 10000);
        click(dialogText(visit.getString(R.string.cancel))); // no new visit after the unlock
        keyChain(visit, R.id.lock);
        LockBench.await(() -> door.events().size() == 2, 10000);
        visit.finish();
        AppRun.back(home);

        AppRun.drawer(home, R.string.lock_history);

        ListView list = (ListView) home.findViewById(R.id.list);
        LockBench.await(() -> list.getCount() == 2, 5000);
        assertEquals("Lock succeeded", result(list, 0));
        assertEquals("Unlock succeeded", result(list, 1));
        assertEquals("Astrid Lind", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
    }

    private static String result(ListView list, int position) {
        View row = list.getChildAt(position);
        return ((TextView) row.findViewById(R.id.lock_result)).getText().toString();
    }
}

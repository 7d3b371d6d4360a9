package se.dravavia.tesapp.fragments.lock2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static se.dravavia.tesapp.AppRun.click;
import static se.dravavia.tesapp.AppRun.dialogText;
import static se.dravavia.tesapp.AppRun.text;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import se.dravavia.tesapp.AppRun;
import se.dravavia.tesapp.TESApp;
import se.dravavia.tesapp.managers.LockBench;
import se.dravavia.tesapp.nightly.R;
import standin.locks.AceLock;
import standin.locks.BtLock;
import standin.locks.GearLock;
import standin.locks.LockDevices;

/** An installer reads a person's lock, changes its settings and name, tries its test buttons and saves. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp-xhdpi")
public class LockSettingsTest {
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

    /** Opens the settings of the person's lock, which is in admin mode. */
    private Activity settingsOf(String person) throws Exception {
        Activity home = AppRun.loaded(run.login("rita", "rita1234"));
        click(text(((View) home.findViewById(R.id.search).getParent().getParent()).findViewById(R.id.list), person));
        click(home.findViewById(R.id.lock_settings));
        Activity locks = AppRun.next(home);
        click(locks.findViewById(R.id.update));
        click(dialogText(locks.getString(R.string.proceed)));
        return locks;
    }

    /** The install is no longer ongoing once the server has it; the installer then leaves the screen. */
    private static void saved(Activity locks, String address) throws Exception {
        LockBench.await(() -> !TESApp.getAppComponent().getRealmRepository().findDeviceByAddress(address).isOngoing(), 10000);
        locks.onBackPressed();
        AppRun.frames(locks);
    }

    @Test
    public void theLocksSettingsAreReadChangedTriedAndSaved() throws Exception {
        AceLock door = (AceLock) LockDevices.find("18E288DA7111");
        Activity locks = settingsOf("Astrid Lind");
        LockBench.await(() -> ((RadioGroup) locks.findViewById(R.id.user_action_button_group))
                .getCheckedRadioButtonId() == R.id.action_toggle, 15000);
        click(locks.findViewById(R.id.header));
        AppRun.frames(locks);
        assertEquals("7", ((TextView) locks.findViewById(R.id.fromtime)).getText().toString()); // sound from 07
        locks.findViewById(R.id.magneticsensor).performClick();
        LockBench.await(() -> door.configuration().get(14) == 1, 10000);

        click(locks.findViewById(R.id.unlock_install));
        LockBench.await(() -> !door.isLocked(), 10000);
        click(locks.findViewById(R.id.lock_install));
        LockBench.await(() -> door.isLocked(), 10000);
        assertEquals("[unlock, lock]", door.events().toString());

        click(locks.findViewById(R.id.lock_name));
        ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.edit_text).setText("Front door");
        click(dialogText(locks.getString(R.string.save)));
        click(locks.findViewById(R.id.register_or_update));
        LockBench.await(() -> "Front door".equals(run.server.department("D1").getAsJsonArray("locks").get(0)
                .getAsJsonObject().get("description").getAsString()), 10000);
        saved(locks, "18E288DA7111");
    }

    @Test
    public void aBtLockTakesItsNewMountingOnceTheSaveIsConfirmed() throws Exception {
        BtLock door = (BtLock) LockDevices.find("18E288DA7122");
        Activity locks = settingsOf("Gunnar Berg");
        LockBench.await(() -> ((RadioGroup) locks.findViewById(R.id.unlock_direction))
                .getCheckedRadioButtonId() == R.id.counterclockwise, 15000); // mounted on the right
        click(locks.findViewById(R.id.header));
        AppRun.frames(locks);
        locks.findViewById(R.id.clockwise).performClick();
        click(locks.findViewById(R.id.register_or_update));
        assertTrue(door.mountedRight());

        click(dialogText(locks.getString(R.string.proceed)));
        LockBench.await(() -> !door.mountedRight(), 10000);
        saved(locks, "18E288DA7122");
    }

    /** Opens the Night Patrol gate's settings, reads them, and asks to activate it with the server's secret. */
    private Activity activatingTheGate() throws Exception {
        Activity login = run.configure().launch();
        AppRun.submit(login, "rita", "rita1234");
        LockBench.await(() -> dialogText("Night Patrol") != null, 10000);
        click(dialogText("Night Patrol"));
        Activity home = AppRun.loaded(AppRun.next(login));
        click(text(((View) home.findViewById(R.id.search).getParent().getParent()).findViewById(R.id.list), "Karin Sjö"));
        Activity locks = AppRun.next(home);
        click(AppRun.row(text(locks, "Sjövägen 2 gate")).findViewById(R.id.update));
        click(dialogText(locks.getString(R.string.proceed)));
        LockBench.await(() -> "10".equals(((TextView) locks.findViewById(R.id.hold_time)).getText().toString()), 30000);

        click(locks.findViewById(R.id.register_or_update));
        LockBench.await(() -> dialogText(locks.getString(R.string.add_lock_activate_gearlock)) != null, 10000);
        click(dialogText(locks.getString(R.string.proceed)));
        return locks;
    }

    @Test
    public void aGearLockIsActivatedWithTheServersSecret() throws Exception {
        GearLock gate = (GearLock) LockDevices.find("18E288DA7155");
        Activity locks = activatingTheGate();
        LockBench.await(() -> gate.secret() != null, 10000);
        assertEquals(run.server.department("D2").getAsJsonObject("lockSecrets").get("18E288DA7155").getAsString(),
                Base64.getEncoder().encodeToString(gate.secret()));
        saved(locks, "18E288DA7155");
    }

    @Test
    public void aGearLockThatRefusesTheAdminCodeIsReportedNotActivated() throws Exception {
        GearLock gate = (GearLock) LockDevices.find("18E288DA7155");
        ReflectionHelpers.setField(gate, "adminCode", "2002");
        Activity locks = activatingTheGate();
        LockBench.await(() -> locks.getString(R.string.lock_settings_failed_admin).equals(AppRun.toast()), 10000);
        assertNull(gate.secret());
    }
}

package se.dravavia.tesapp.fragments.lock.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static se.dravavia.tesapp.AppRun.click;
import static se.dravavia.tesapp.AppRun.dialogText;
import static se.dravavia.tesapp.AppRun.text;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import se.dravavia.tesapp.AppRun;
import se.dravavia.tesapp.managers.LockBench;
import se.dravavia.tesapp.nightly.R;
import standin.locks.AceLock;
import standin.locks.LockDevices;

/** An installer adds a new lock (the only one in admin mode nearby) to a person, and takes it away again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp-xhdpi")
public class LockInstallTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @After
    public void tearDown() {
        LockDevices.clear();
        run.close();
    }

    private JsonObject serverLock(String address) {
        for (JsonElement lock : run.server.department("D1").getAsJsonArray("locks")) {
            if (lock.getAsJsonObject().get("deviceAddress").getAsString().equals(address)) {
                return lock.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void aNewLockIsRegisteredToThePersonAndUnregistered() throws Exception {
        LockDevices.place(new AceLock("18:E2:88:00:71:44", 6, "bOae9X1qoG45QO3PG/MJaA==", 1, "2.4.0"));
        Activity home = AppRun.loaded(run.login("rita", "rita1234"));
        click(text(((View) home.findViewById(R.id.search).getParent().getParent()).findViewById(R.id.list), "Astrid Lind"));
        click(home.findViewById(R.id.lock_settings));
        Activity locks = AppRun.next(home);
        click(locks.findViewById(R.id.add));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit_lock_name)).setText("Back door");
        click(dialogText(locks.getString(R.string.create)));
        // the lock's own settings are read (its button toggles) and its model named
        LockBench.await(() -> ((RadioGroup) locks.findViewById(R.id.user_action_button_group))
                .getCheckedRadioButtonId() == R.id.action_toggle, 15000);
        assertEquals("CareLock Ace S", ((android.widget.TextView) locks.findViewById(R.id.lock_type_text)).getText().toString());

        click(locks.findViewById(R.id.register_or_update));
        LockBench.await(() -> serverLock("18E288007144") != null, 10000);
        assertEquals("Back door", serverLock("18E288007144").get("description").getAsString());
        assertEquals("[\"P01\"]", serverLock("18E288007144").get("personIds").toString());

        locks.onBackPressed();
        ListView list = (ListView) locks.findViewById(R.id.list);
        LockBench.await(() -> list.getAdapter().getCount() == 2, 5000);
        AppRun.frames(locks);
        click(AppRun.row(text(locks, "Back door")).findViewById(R.id.unregister));
        click(dialogText(locks.getString(R.string.unregister_lock)));
        LockBench.await(() -> serverLock("18E288007144") == null, 10000);
        assertEquals(1, list.getAdapter().getCount());
        assertNull(text(locks, "Back door"));
    }
}

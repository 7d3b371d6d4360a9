package se.dravavia.tesapp.fragments.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static se.dravavia.tesapp.AppRun.await;
import static se.dravavia.tesapp.AppRun.click;
import static se.dravavia.tesapp.AppRun.dialogText;
import static se.dravavia.tesapp.AppRun.text;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import se.dravavia.tesapp.AppRun;
import se.dravavia.tesapp.TESApp;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.nightly.R;

/** The person info screen of a user who registers RFID tags, opened from the person list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp-xhdpi")
public class PersonInfoTest {
    private AppRun run;
    private Activity home;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        home = AppRun.loaded(run.login("rita", "rita1234"));
    }

    @After
    public void tearDown() {
        run.close();
    }

    private void open(String person) {
        View list = ((View) home.findViewById(R.id.search).getParent().getParent()).findViewById(R.id.list);
        click(text(list, person));
    }

    @Test
    public void infoIsShownAndItsLinksOpen() {
        open("Astrid Lind");
        assertNotNull(text(home, "19380212-1234"));
        assertNotNull(text(home, home.getString(R.string.alarm_code, "4711")));
        assertNotNull(text(home, "11122 Stockholm"));
        assertNotNull(text(home, "Key: Key box by the door"));

        click(home.findViewById(R.id.important_info));
        assertNotNull(dialogText("Diabetes; insulin mornings"));
        click(dialogText(home.getString(R.string.ok)));

        click(AppRun.row(text(home, "Eva Lind")).findViewById(R.id.call_button));
        click(dialogText("070-555 0201"));
        assertEquals("tel:0705550201", shadowOf(home).getNextStartedActivity().getData().toString());

        ComponentName maps = new ComponentName("maps.app", "maps.app.Map");
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        geo.addDataScheme("geo");
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(maps);
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(maps, geo);
        click(home.findViewById(R.id.maps));
        assertEquals("geo:0,0?q=Storgatan 12, 11122 Stockholm&z=17", shadowOf(home).getNextStartedActivity().getData().toString());
    }

    @Test
    public void relativesInternationalNumberIsCalledWithItsPlus() {
        RealmRepository repository = TESApp.getAppComponent().getRealmRepository();
        repository.sessionRealm.executeTransaction(realm ->
                repository.findLockById("P01").getRelatives().get(0).setMobile("+46 70 123 45 67"));
        open("Astrid Lind");

        click(AppRun.row(text(home, "Eva Lind")).findViewById(R.id.call_button));
        click(dialogText("+46 70 123 45 67"));
        assertEquals("tel:+46701234567", shadowOf(home).getNextStartedActivity().getData().toString());
    }

    @Test
    public void rfidTagIsRegistered() throws Exception {
        open("Gunnar Berg");
        click(home.findViewById(R.id.register_nfc_tag));
        AppRun.scanTag(home, (byte) 0x04, (byte) 0x55, (byte) 0x66);
        // Gunnar has no tag yet, so only a first one is offered
        assertNull(dialogText(home.getString(R.string.register_rfid_secondary)));
        click(dialogText(home.getString(R.string.register_tag)));
        await(() -> run.server.department("D1").getAsJsonArray("persons").get(1).getAsJsonObject().get("rfid").isJsonPrimitive());
        assertEquals("045566000225", run.server.department("D1").getAsJsonArray("persons").get(1).getAsJsonObject().get("rfid").getAsString());
        assertEquals("045566000225", TESApp.getAppComponent().getRealmRepository().findLockById("P02").getRfid());
    }

    @Test
    public void knownTagsAreTold() throws Exception {
        open("Astrid Lind");
        click(home.findViewById(R.id.register_nfc_tag));
        AppRun.scanTag(home, (byte) 0x04, (byte) 0xC1, (byte) 0xD2, (byte) 0xE3);
        assertNotNull(dialogText(home.getString(R.string.tag_scanned, "04C1D2E3000225") + "\n\n"
                + home.getString(R.string.tag_already_registered_here)));
        assertNull(dialogText(home.getString(R.string.register_tag)));
        click(dialogText(home.getString(R.string.cancel)));

        home.onBackPressed();
        await(() -> home.findViewById(R.id.search) != null);
        AppRun.loaded(home);
        open("Gunnar Berg");
        click(home.findViewById(R.id.register_nfc_tag));
        AppRun.scanTag(home, (byte) 0x04, (byte) 0xC1, (byte) 0xD2, (byte) 0xE3);
        View message = AppRun.dialogText(home.getString(R.string.register_tag));
        assertNotNull(message);
        assertNotNull(text(((View) message.getRootView()), home.getString(R.string.tag_registered_on_another_person, "Astrid Lind")
                + "\n\n" + home.getString(R.string.tag_scanned, "04C1D2E3000225") + "\n\n"));

        // registered on Gunnar, the tag leaves Astrid at the server too, so a reload does not give it to both
        click(message);
        await(() -> run.server.department("D1").getAsJsonArray("persons").get(0).getAsJsonObject().get("rfid").isJsonNull());
        assertEquals("04C1D2E3000225", run.server.department("D1").getAsJsonArray("persons").get(1).getAsJsonObject().get("rfid").getAsString());
    }
}

package se.dravavia.tesapp.fragments.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static se.dravavia.tesapp.AppRun.await;
import static se.dravavia.tesapp.AppRun.click;
import static se.dravavia.tesapp.AppRun.dialogText;
import static se.dravavia.tesapp.AppRun.row;
import static se.dravavia.tesapp.AppRun.text;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import se.dravavia.tesapp.AppRun;
import se.dravavia.tesapp.TESApp;
import se.dravavia.tesapp.data.model.Visit;
import se.dravavia.tesapp.nightly.R;

/** Editing and signing a finished visit (yesterday's morning visit of the seed). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp-xhdpi")
public class EditVisitTest {
    private AppRun run;
    private Activity visit;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        Activity home = run.history(run.login("bertil", "bertil1234"));
        click(row(text(home, "Started 08:05")));
        visit = AppRun.next(home);
        click(visit.findViewById(R.id.edit_visit_button));
        click(visit.findViewById(R.id.visit_name));
        click(dialogText("Evening visit"));
        click(dialogText(visit.getString(R.string.done)));
    }

    @After
    public void tearDown() {
        run.close();
    }

    private JsonObject history() {
        return run.server.department("D1").getAsJsonArray("history").get(0).getAsJsonObject();
    }

    private static Visit stored() {
        return TESApp.getAppComponent().getRealmRepository().findOrCreateVisit("V-Y0800");
    }

    @Test
    public void editsAreSaved() throws Exception {
        click(visit.findViewById(R.id.save_visit));
        await(() -> "Evening visit".equals(history().get("name").getAsString()));
        assertEquals("P01", history().get("personId").getAsString());
        assertEquals("Evening visit", ((TextView) visit.findViewById(R.id.visit_name)).getText().toString());
    }

    @Test
    public void leavingWithoutSavingDiscardsTheEdits() {
        assertEquals("Evening visit", stored().getName());
        visit.onBackPressed();
        assertEquals("Morning visit", stored().getName());
        assertFalse(run.server.requests().contains("POST /visits/V-Y0800/edit"));
    }

    @Test
    public void visitIsSignedWithThePassword() throws Exception {
        click(visit.findViewById(R.id.approve_visit));
        TextView password = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.note_message);
        password.setText("wrong");
        click(dialogText(visit.getString(R.string.sign)));
        assertEquals(visit.getString(R.string.inactivity_invalid_password), AppRun.toast());

        password.setText("bertil1234");
        click(dialogText(visit.getString(R.string.sign)));
        await(() -> history().get("approved").getAsBoolean());
        assertEquals("Evening visit", history().get("name").getAsString());
        assertTrue(stored().isApproved());
        assertFalse(visit.findViewById(R.id.edit_visit_button).isShown());
    }
}

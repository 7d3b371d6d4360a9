package se.dravavia.tesapp.fragments.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static se.dravavia.tesapp.AppRun.await;
import static se.dravavia.tesapp.AppRun.click;
import static se.dravavia.tesapp.AppRun.dialogText;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonPrimitive;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import se.dravavia.tesapp.AppRun;
import se.dravavia.tesapp.activities.AlarmActivity;
import se.dravavia.tesapp.activities.LoginActivity;
import se.dravavia.tesapp.activities.LssActivity;
import se.dravavia.tesapp.activities.MainActivity;
import se.dravavia.tesapp.nightly.R;

/** Logging in through the login screen against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginTest {
    private AppRun run;
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        login = run.configure().launch();
    }

    @After
    public void tearDown() {
        run.close();
    }

    @Test
    public void severalDepartmentsArePickedFrom() throws Exception {
        AppRun.submit(login, "anna", "anna1234");
        await(() -> dialogText("Night Patrol") != null);
        click(dialogText("Night Patrol"));

        Activity home = AppRun.next(login);
        assertTrue(home instanceof AlarmActivity);
        await(() -> new JsonPrimitive("D2").equals(run.server.personnel("U100").get("department")));
    }

    @Test
    public void wrongPasswordIsTold() throws Exception {
        AppRun.submit(login, "anna", "wrong");
        await(() -> AppRun.toast() != null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.login_bad_credentials), AppRun.toast());
    }

    @Test
    public void unreachableServerIsTold() throws Exception {
        run.server.stop();
        AppRun.submit(login, "anna", "anna1234");
        await(() -> AppRun.toast() != null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.login_connection_failed), AppRun.toast());
    }

    @Test
    public void rfidTagIsTheSecondFactor() throws Exception {
        AppRun.submit(login, "rut", "rut1234");
        TextView prompt = (TextView) login.findViewById(R.id.twofac_label);
        await(prompt::isShown);

        AppRun.scanTag(login, (byte) 0x04, (byte) 0xA1, (byte) 0xB2, (byte) 0xC3);
        click(login.findViewById(R.id.login));

        assertTrue(AppRun.home(login) instanceof AlarmActivity);
    }

    @Test
    public void resetDropsTheScannedTag() throws Exception {
        AppRun.submit(login, "rut", "rut1234");
        TextView prompt = (TextView) login.findViewById(R.id.twofac_label);
        await(prompt::isShown);
        AppRun.scanTag(login, (byte) 0x04, (byte) 0xA1, (byte) 0xB2, (byte) 0xC3);
        click(login.findViewById(R.id.reset_login));
        assertFalse(prompt.isShown());

        AppRun.submit(login, "rut", "rut1234");
        await(prompt::isShown);
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void yubicoKeyIsTheSecondFactor() throws Exception {
        AppRun.submit(login, "ylva", "ylva1234");
        await(((TextView) login.findViewById(R.id.twofac_label))::isShown);

        AppRun.scanYubico(login, "cccccccbhcbdkgjnlvhdrkfrvfecrclgjbivhetkcjjb");
        click(login.findViewById(R.id.login));

        assertTrue(AppRun.home(login) instanceof LssActivity);
    }

    @Test
    public void smsCodeIsTheSecondFactor() throws Exception {
        AppRun.submit(login, "sms", "sms1234");
        await(() -> dialogText(login.getString(R.string.login_twofac_sms)) != null);
        TextView code = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.edit_text);
        code.setText("123456");
        click(dialogText(login.getString(R.string.login)));

        assertTrue(AppRun.home(login) instanceof MainActivity);
    }

    @Test
    public void outdatedAppDownloadsTheNewOne() throws Exception {
        AppRun.submit(login, "old", "old1234");
        await(() -> dialogText(login.getString(R.string.new_application)) != null);
        click(dialogText(login.getString(R.string.ok)));

        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent install = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertTrue(install.getData().getPath().endsWith("/appdownload/TESApp_6.0.0.apk"));
        assertTrue(run.server.requests().contains("GET /app/TESApp_6.0.0.apk"));
    }
}

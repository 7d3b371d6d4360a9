package se.dravavia.tesapp.activities.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import se.dravavia.tesapp.AppRun;
import se.dravavia.tesapp.TESApp;
import se.dravavia.tesapp.activities.AlarmActivity;
import se.dravavia.tesapp.activities.LoginActivity;
import se.dravavia.tesapp.activities.LssActivity;
import se.dravavia.tesapp.activities.MainActivity;
import se.dravavia.tesapp.nightly.R;

/** Which home activity the user's modules and roles in the chosen department lead to. */
@RunWith(RobolectricTestRunner.class)
public class HomeNavigatorTest {

    @After
    public void closeTheAppRealm() {
        TESApp.getAppComponent().getRealmRepository().baseRealm.close();
    }

    @Test
    public void lockInstallerGoesToTheMainScreen() {
        assertEquals(MainActivity.class.getName(), home("Lock,Alarm", "LockInstall"));
    }

    @Test
    public void lockRolesGoToLssWhenTheDepartmentHasLss() {
        assertEquals(LssActivity.class.getName(), home("Lock,LSS", "LockInstall,LSSPerformer"));
    }

    @Test
    public void alarmOperatorGoesToTheAlarms() {
        assertEquals(AlarmActivity.class.getName(), home("Alarm,Lock", "AlarmOp"));
    }

    @Test
    public void noPermissionsLogsOut() {
        assertNull(home("Planning", "AlarmOp"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.login_no_permissions), AppRun.toast());
        assertEquals(false, TESApp.getAppComponent().getUserSession().hasSession());
    }

    /** The class of the activity navigateHome starts for a session with these modules and roles, or null. */
    private static String home(String modules, String roles) {
        RuntimeEnvironment.getApplication().getSharedPreferences("SESSION_USER_PREF", Context.MODE_PRIVATE).edit()
                .putBoolean("HAS_SESSION", true)
                .putStringSet("MODULES", new HashSet<>(Arrays.asList(modules.split(","))))
                .putStringSet("ALL_MODULES", new HashSet<>(Arrays.asList(modules.split(","))))
                .putStringSet("ROLES", new HashSet<>(Arrays.asList(roles.split(","))))
                .apply();
        LoginActivity from = Robolectric.buildActivity(LoginActivity.class).setup().get();

        TESApp.getAppComponent().getHomeNavigator().navigateHome(from);

        Intent started = shadowOf(from).getNextStartedActivity();
        return started == null || started.getComponent() == null ? null : started.getComponent().getClassName();
    }
}

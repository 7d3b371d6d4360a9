package se.dravavia.tesapp.activities;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import se.dravavia.tesapp.TESApp;
import se.dravavia.tesapp.fragments.login.LoginFragment;
import se.dravavia.tesapp.fragments.login.WelcomeFragment;
import se.dravavia.tesapp.nightly.R;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @After
    public void closeTheAppRealm() {
        // The graph keeps its base realm open for the app's life; the in-memory store outlives
        // one test, so the realm this test's app opened is closed again
        TESApp.getAppComponent().getRealmRepository().baseRealm.close();
    }

    @Test
    public void appStartsOnTheLoginScreen() {
        // The application named in the manifest has built the graph the screens are injected from
        assertTrue(RuntimeEnvironment.getApplication() instanceof TESApp);
        assertNotNull(TESApp.getAppComponent());

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // No server is set on a fresh install: the welcome screen comes first
        Fragment shown = activity.getFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(shown instanceof WelcomeFragment);
        assertTrue(activity.findViewById(R.id.button_start).isShown());
    }

    @Test
    public void configuredDeviceOpensTheLoginForm() {
        TESApp.getAppComponent().getDevicePreferences()
                .persistConfiguration("Phone 1", "0701234567", "127.0.0.1", 10000);

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = activity.getFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(shown instanceof LoginFragment);
    }
}

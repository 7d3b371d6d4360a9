package se.dravavia.tesapp.tesrest.actionhandler;

import static se.dravavia.tesapp.AppRun.await;
import static se.dravavia.tesapp.AppRun.click;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;

import io.realm.Realm;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import se.dravavia.tesapp.AppRun;
import se.dravavia.tesapp.TESApp;
import se.dravavia.tesapp.data.action.ActionRecord;
import se.dravavia.tesapp.nightly.R;

/** An action that could not reach the server is sent again when the network is back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ResendQueueTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
        run.close();
    }

    @Test
    public void failedActionIsSentWhenTheServerIsBack() throws Exception {
        resendAfter(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false));
    }

    @Test
    public void failedActionIsSentOnAReconnectBroadcastWithoutExtra() throws Exception {
        // Android sets EXTRA_NO_CONNECTIVITY only when connectivity is lost: a reconnect comes without it
        resendAfter(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Stamps in while the server is down, brings it back, sends the connectivity broadcast and waits for the resend. */
    private void resendAfter(Intent reconnect) throws Exception {
        Activity home = run.login("bertil", "bertil1234");
        AppRun.drawer(home, R.string.time_stamping);
        int port = run.server.port();
        run.server.stop();

        // The action's retries wait 10 and 20 s on the computation clock, which the test runs
        TestScheduler clock = new TestScheduler();
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        click(home.findViewById(R.id.start));
        await(() -> {
            clock.advanceTimeBy(10, TimeUnit.SECONDS);
            return failed() == 1;
        });
        run.server.start(port);
        RuntimeEnvironment.getApplication().sendBroadcast(reconnect);

        await(() -> run.server.personnel("U200").getAsJsonArray("work").size() == 1);
        await(() -> failed() == 0);
    }

    private static long failed() {
        Realm realm = Realm.getInstance(TESApp.getAppComponent().getRealmFactory().actionDataConfig);
        long failed = realm.where(ActionRecord.class).equalTo("mFailed", true).count();
        realm.close();
        return failed;
    }
}

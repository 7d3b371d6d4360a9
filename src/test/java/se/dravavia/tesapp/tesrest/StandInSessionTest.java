package se.dravavia.tesapp.tesrest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import com.google.gson.JsonPrimitive;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;
import retrofit2.adapter.rxjava.HttpException;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import se.dravavia.tesapp.AppRun;
import se.dravavia.tesapp.TESApp;
import se.dravavia.tesapp.activities.LoginActivity;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.action.ActionRecord;
import se.dravavia.tesapp.managers.settings.SessionManager;
import se.dravavia.tesapp.tesrest.actionhandler.actions.StartVisitAction;
import se.dravavia.tesapp.tesrest.error.ApiError;
import se.dravavia.tesapp.tesrest.model.actiondata.visit.StartVisitSentData;
import standin.server.StandInServer;

/**
 * The app against the stand-in server, through its own settings and SessionManager.
 */
@RunWith(RobolectricTestRunner.class)
public class StandInSessionTest {
    private StandInServer server;
    private SessionManager session;
    private final String[] outcome = new String[1];
    private final Map<String, Throwable> errors = new ConcurrentHashMap<>();
    private long nextStep;

    @Before
    public void setUp() throws Exception {
        server = AppRun.start(new StandInServer());
        server.setClientProperties();
        server.setContext(RuntimeEnvironment.getApplication());
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "standin-phone-1");
        TESApp.getAppComponent().getDevicePreferences()
                .configureDevice("Phone 1", "070-555 0000", StandInServer.ADDRESS, server.port());
        session = TESApp.getAppComponent().getSessionManager();
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
        server.stop();
        // Realms live for the whole test run: close the ones this test's app opened
        RealmRepository repository = TESApp.getAppComponent().getRealmRepository();
        repository.closeSession();
        repository.baseRealm.close();
    }

    @Test
    public void logsInThroughSessionManager() throws Exception {
        login("anna", "anna1234");
        assertEquals("success", outcome[0]);
        assertEquals("U100", TESApp.getAppComponent().getUserSession().getPersonnelId());
        assertTrue(server.requests().contains("POST /login"));
        await(() -> server.dm80LoggedIn("U100"));
    }

    @Test
    public void wrongPasswordGetsBadCredentials() throws Exception {
        login("anna", "wrong");
        assertEquals("api BadCredentials", outcome[0]);
    }

    @Test
    public void departmentDataLoadsIntoRealm() throws Exception {
        login("anna", "anna1234");
        RealmRepository repository = TESApp.getAppComponent().getRealmRepository();
        await(() -> repository.findSite("D1") != null);

        session.updateDepartment(repository.findSite("D1"));

        await(() -> repository.findSite("D1").getUsers().size() == 3);
        assertEquals("P01", repository.findSite("D1").getUsers().first().getExternalId());
        await(() -> server.requests().contains("GET /locks"));
        await(() -> new JsonPrimitive("D1").equals(server.personnel("U100").get("department")));
    }

    @Test
    public void queuedAlarmIsPushedAndFetched() throws Exception {
        login("anna", "anna1234");
        RealmRepository repository = TESApp.getAppComponent().getRealmRepository();
        await(() -> repository.findSite("D1") != null);
        session.updateDepartment(repository.findSite("D1"));

        String alarmId = server.queueAlarm("D1", "P01", "Fall", 0);

        await(() -> repository.findAlarmById(alarmId) != null);
        assertTrue(server.requests().contains("GET /alarms/list"));
    }

    @Test
    public void actionQueuedWhileServerIsDownIsSentWhenItIsBack() throws Exception {
        login("anna", "anna1234");
        TestScheduler clock = new TestScheduler();
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        int port = server.port();
        server.stop();

        startVisit("V-0800");
        Thread.sleep(1000); // the first attempt finds no server

        server.start(port);
        await(() -> {
            if (count("POST /visits/V-0800/start") == 0 && backOff(clock)) {
                // the network is back: a queue that has given up waits for this broadcast
                RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                        .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false));
            }
            return "Started".equals(server.visitStatus("V-0800"));
        });
    }

    @Test
    public void serverErrorIsRetried() throws Exception {
        login("anna", "anna1234");
        TestScheduler clock = new TestScheduler();
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        server.failNext("visits/V-0800", 500, 1);

        startVisit("V-0800");
        // The clock moves on in 10 s steps until the retry has gone out.
        await(() -> {
            if (count("POST /visits/V-0800/start") == 1) {
                backOff(clock);
            }
            return "Started".equals(server.visitStatus("V-0800"));
        });
        assertEquals(2, count("POST /visits/V-0800/start"));
    }

    @Test
    public void notFoundStaysQueuedAndConflictCountsAsDone() throws Exception {
        login("anna", "anna1234");
        server.failNext("visits/V-1000", 404, 1);
        server.failNext("visits/V-1400", 409, 1);

        startVisit("V-1000");
        startVisit("V-1400");

        // Both errors reach the caller at once: a retried error would only come after the back-off.
        await(() -> errors.size() == 2);
        assertEquals(404, ((HttpException) errors.get("V-1000")).code());
        assertEquals(409, ((HttpException) errors.get("V-1400")).code());
        // The conflict is done and dropped; the other stays stored for a later try.
        await(() -> storedActions().size() == 1);
        assertTrue(storedActions().get(0).contains("V-1000"));
    }

    @Test
    public void unauthorizedEndsTheSession() throws Exception {
        login("anna", "anna1234");
        server.expireSessions();

        startVisit("V-0800");

        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("destroy_session", false));
    }

    private void startVisit(String visitId) {
        StartVisitAction action = new StartVisitAction();
        action.setStartVisitSentData(new StartVisitSentData(visitId, "Visit",
                Collections.singletonList("P01"), Collections.emptyList(), new Date(), "NONE"));
        session.serverHandler.addAction(action, "D1").subscribe(result -> { }, error -> errors.put(visitId, error));
    }

    private static List<String> storedActions() {
        Realm realm = Realm.getInstance(TESApp.getAppComponent().getRealmFactory().actionDataConfig);
        List<String> data = new ArrayList<>();
        for (ActionRecord record : realm.where(ActionRecord.class).findAll()) {
            data.add(record.getData());
        }
        realm.close();
        return data;
    }

    /**
     * Moves the clock on by a 10 s back-off, at most once a second of real time, so that a request sent after the
     * last step reaches the server before the next step runs out its 10 s timeout. Returns whether it moved.
     */
    private boolean backOff(TestScheduler clock) {
        if (System.currentTimeMillis() < nextStep) {
            return false;
        }
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        nextStep = System.currentTimeMillis() + 1000;
        return true;
    }

    private int count(String request) {
        return Collections.frequency(server.requests(), request);
    }

    private void login(String user, String password) throws Exception {
        session.login(user, password, null, null, new SessionManager.LoginCallback() {
            @Override
            public void onFailure() {
                outcome[0] = "failure";
            }

            @Override
            public void onInvalidUrl() {
                outcome[0] = "invalid url";
            }

            @Override
            public void onTimeout() {
                outcome[0] = "timeout";
            }

            @Override
            public void onLoginSuccess() {
                outcome[0] = "success";
            }

            @Override
            public void onApiError(ApiError error) {
                outcome[0] = "api " + error.name;
            }

            @Override
            public void onNotLoggedIn() {
                outcome[0] = "offline";
            }
        });
        await(() -> outcome[0] != null);
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}

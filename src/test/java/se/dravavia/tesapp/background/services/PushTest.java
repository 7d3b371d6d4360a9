package se.dravavia.tesapp.background.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static se.dravavia.tesapp.AppRun.await;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.google.firebase.iid.FirebaseInstanceId;

import se.dravavia.tesapp.AppRun;
import se.dravavia.tesapp.FileLogTree;
import se.dravavia.tesapp.TESApp;
import se.dravavia.tesapp.activities.DialogActivity;
import se.dravavia.tesapp.data.model.Department;
import se.dravavia.tesapp.domain.Dm80Feature;
import se.dravavia.tesapp.domain.FeatureSettings;
import se.dravavia.tesapp.nightly.R;
import standin.server.MmpRelay;
import timber.log.Timber;

/** The push token's registration and the server's other pushes: a dialog, features, feature request, keep-alive, ping and the file log. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PushTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        run.login("bertil", "bertil1234");
    }

    @After
    public void tearDown() {
        for (Timber.Tree tree : Timber.forest()) {
            if (tree instanceof FileLogTree) {
                Timber.uproot(tree);
            }
        }
        run.close();
    }

    /** The service or activity of this type that the app started (it starts others too). */
    private Intent started(Class<?> type) throws Exception {
        Intent[] found = new Intent[1];
        await(() -> {
            Intent next;
            while (found[0] == null && ((next = shadowOf(app).getNextStartedService()) != null
                    || (next = shadowOf(app).getNextStartedActivity()) != null)) {
                found[0] = next.getComponent().getClassName().equals(type.getName()) ? next : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void loginRegistersThePushTokenWithTheServerAndTheRelayAndLogoutDeregistersIt() throws Exception {
        MmpRelay relay = MmpRelay.start();
        try {
            Robolectric.buildService(AppRegistrationIntentService.class, started(AppRegistrationIntentService.class))
                    .create().startCommand(0, 1);
            String token = FirebaseInstanceId.getInstance().getToken();
            await(() -> run.server.personnel("U200").has("token"));
            assertEquals(token, run.server.personnel("U200").get("token").getAsString());
            await(() -> relay.messages().stream().anyMatch(xml -> xml.contains("<MmpRegToken")
                    && xml.contains("<Token>" + token + "</Token>") && xml.contains("<LoggedIn>true</LoggedIn>")), 30_000);

            TESApp.getAppComponent().getSessionManager().logout();
            // the relay's task sleeps 5 s after each message, so the deregistration waits for the registration's
            await(() -> relay.messages().stream().anyMatch(xml -> xml.contains("<UserName>bertil</UserName>")
                    && xml.contains("<LoggedIn>false</LoggedIn>")), 30_000);
        } finally {
            relay.stop();
        }
    }

    @Test
    public void dialogPushShowsTheServersMessage() throws Exception {
        run.server.pushDialog("Notice", "Maintenance at 22:00");
        Activity host = Robolectric.buildActivity(DialogActivity.class, started(DialogActivity.class)).setup().get();
        assertNotNull(AppRun.dialogText("Notice"));
        assertNotNull(AppRun.dialogText("Maintenance at 22:00"));
        AppRun.click(AppRun.dialogText(host.getString(R.string.ok)));
        assertTrue(host.isFinishing());
    }

    @Test
    public void featurePushTurnsFeaturesOnAndOffAndStoresThem() throws Exception {
        FeatureSettings features = TESApp.getAppComponent().getFeatureSettings();
        Map<String, Boolean> change = new HashMap<>();
        change.put("ShowSSN", true);
        change.put("Presence", false);
        run.server.pushFeatures(change);
        await(() -> features.hasDm80Feature(Dm80Feature.ShowSSN));
        assertFalse(features.hasDm80Feature(Dm80Feature.Presence));
        Department personnel = TESApp.getAppComponent().getRealmRepository().findPersonnel("U200");
        assertEquals(1, personnel.getFeatures().where().equalTo("StoredFeature", "ShowSSN").count());
        assertEquals(1, personnel.getDisabledFeatures().where().equalTo("StoredFeature", "Presence").count());
        boolean presenceOff = false;
        for (Intent broadcast : shadowOf(app).getBroadcastIntents()) {
            presenceOff |= "com.dravavia.tesapp.update.presence".equals(broadcast.getAction())
                    && !broadcast.getBooleanExtra("presence_enabled", true);
        }
        assertTrue(presenceOff);

        run.server.pushFeatures(Collections.singletonMap("ShowSSN", false));
        await(() -> !features.hasDm80Feature(Dm80Feature.ShowSSN));
        assertEquals(0, personnel.getFeatures().where().equalTo("StoredFeature", "ShowSSN").count());
    }

    @Test
    public void featureRequestIsAnsweredUpstreamWithTheEnabledFeatures() throws Exception {
        run.server.pushFeatureRequest();
        await(() -> !run.server.upstreamMessages().isEmpty());
        assertEquals("[Colleagues, Presence, ShowAlarmLog]", run.server.upstreamMessages().get(0).get("EnabledFeatures"));
    }

    @Test
    public void pingAndKeepAliveRequestsAnswerTheServer() throws Exception {
        int pings = Collections.frequency(run.server.requests(), "GET /dm80ping");
        run.server.pushPing();
        await(() -> Collections.frequency(run.server.requests(), "GET /dm80ping") > pings);

        run.server.pushKeepAliveRequest();
        Intent keepAlive = started(KeepAliveService.class);
        assertEquals(KeepAliveService.ACTION_SEND_KEEP_ALIVE, keepAlive.getAction());
        Robolectric.buildService(KeepAliveService.class, keepAlive).create().get().onHandleIntent(keepAlive);
        await(() -> run.server.dm80Messages().contains("Request/KeepAlive"));
    }

    @Test
    public void logPushesWriteTheFileLogAndHandItToTheUpload() throws Exception {
        File log = new File(Environment.getExternalStorageDirectory(), "LogFile.txt");
        run.server.pushLog(true);
        AppRun.await(() -> {
            Timber.i("A line for the file log");
            return log.isFile();
        });

        run.server.pushLog(false);
        Map<String, byte[]> uploads = run.server.ftpUploads();
        await(() -> uploads.size() == 1 && !log.exists() && log.getParentFile().list((dir, name) -> name.startsWith("LogFile_")).length == 0);
        String name = uploads.keySet().iterator().next();
        assertTrue(name, name.startsWith("logs/LogFile_"));
        assertTrue(new String(uploads.get(name)).contains("A line for the file log"));
        Timber.i("A line after the log was turned off");
        assertFalse(log.exists());
    }
}

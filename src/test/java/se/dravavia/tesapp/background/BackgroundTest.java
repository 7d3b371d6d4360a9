package se.dravavia.tesapp.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static se.dravavia.tesapp.AppRun.await;
import static se.dravavia.tesapp.AppRun.click;
import static se.dravavia.tesapp.AppRun.text;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.provider.Telephony;
import android.telephony.SmsManager;

import java.io.ByteArrayOutputStream;
import java.security.Permission;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import se.dravavia.tesapp.AppRun;
import se.dravavia.tesapp.TESApp;
import se.dravavia.tesapp.background.services.KeepAliveService;
import se.dravavia.tesapp.background.services.RequestMessageService;
import se.dravavia.tesapp.background.services.TESAppService;
import se.dravavia.tesapp.background.services.TimerService;
import se.dravavia.tesapp.data.model.Report;
import se.dravavia.tesapp.data.realm.PendingAction;
import se.dravavia.tesapp.nightly.R;

/** The services and receivers that work without a screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BackgroundTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
    }

    @After
    public void tearDown() {
        run.close();
    }

    @Test
    public void foregroundNotificationFollowsTheSession() throws Exception {
        Service service = start(TESAppService.class).get();
        assertEquals(app.getString(R.string.notification_not_signed_in),
                shadowOf(service).getLastForegroundNotification().extras.getString("android.title"));

        run.login("bertil", "bertil1234");
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(app.getString(R.string.notification_nothing_new),
                shadowOf(notifications).getNotification(1338).extras.getString("android.title"));
    }

    @Test
    public void timerPollsTheServerForMessages() throws Exception {
        start(TimerService.class);
        ShadowAlarmManager.ScheduledAlarm poll = null;
        for (int i = 0; poll == null && i < 100; i++) {
            Thread.sleep(50);
            poll = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        }
        assertEquals(AlarmManager.INTERVAL_FIFTEEN_MINUTES, poll.getIntervalMs());
        Intent tick = shadowOf(poll.operation).getSavedIntent();
        assertEquals(RequestMessageService.class.getName(), tick.getComponent().getClassName());

        run.login("bertil", "bertil1234");
        String sent = run.server.sendMessage("D1", "Planning office", "Staff meeting", "Friday at nine.");
        Robolectric.buildService(RequestMessageService.class, tick).create().startCommand(0, 1);
        await(() -> TESApp.getAppComponent().getRealmRepository().sessionRealm.where(Report.class)
                .equalTo("id", sent).count() == 1);
    }

    @Test
    public void keepAliveIsSentAndTheConnectionRestored() throws Exception {
        run.login("bertil", "bertil1234");
        await(() -> run.server.dm80LoggedIn("U200"));
        run.server.pushKeepAliveRequest();
        Intent keepAlive = started(KeepAliveService.class);
        start(KeepAliveService.class, keepAlive);
        await(() -> run.server.dm80Messages().contains("Request/KeepAlive"));

        int port = run.server.port();
        run.server.stop();
        await(() -> !run.server.dm80LoggedIn("U200"));
        run.server.start(port);
        // Asked again until the app's client has seen its socket close and logs in anew
        for (int i = 0; i < 20 && !run.server.dm80LoggedIn("U200"); i++) {
            start(KeepAliveService.class, KeepAliveService.createReconnectIntent(app));
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(run.server.dm80LoggedIn("U200"));
    }

    @Test
    public void uncleanBootAndShutdownEndTheSession() throws Exception {
        run.login("bertil", "bertil1234");
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(TESApp.getAppComponent().getUserSession().hasSession());

        app.sendBroadcast(new Intent(Intent.ACTION_SHUTDOWN));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TESApp.getAppComponent().getDevicePreferences().isShutdown());
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(TESApp.getAppComponent().getDevicePreferences().isShutdown());
    }

    @Test
    public void timeSetByHandFlagsTheOngoingShift() throws Exception {
        android.app.Activity home = AppRun.loaded(run.login("anna", "anna1234"));
        AppRun.drawer(home, R.string.drawer_lss);
        android.app.Activity lss = AppRun.next(home);
        click(text(lss, "Ingrid Holm"));
        click(lss.findViewById(R.id.start));

        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(TESApp.getAppComponent().getRealmRepository().findNextPlan().isTimeChanged());

        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, 0);
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TESApp.getAppComponent().getRealmRepository().findNextPlan().isTimeChanged());
    }

    /** The remote wipe: the app's data is cleared, the sender gets a report and the app ends. */
    @Test
    public void wipeSmsClearsTheAppAndReplies() throws Exception {
        run.login("bertil", "bertil1234");
        Intent sms = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", new Object[]{smsPdu("46705559999", "sttdeletepersoninfo")})
                .putExtra("format", "3gpp");
        SecurityManager none = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            app.sendBroadcast(sms);
            shadowOf(Looper.getMainLooper()).idle();
            fail("The app should have ended");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(none);
        }
        assertTrue(shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).isApplicationUserDataCleared());
        assertEquals("+46705559999", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
        assertTrue(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText()
                .startsWith("Request handled. Status: OK"));
        assertTrue(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText().contains(" - All data cleared"));
    }

    private static <T extends Service> org.robolectric.android.controller.ServiceController<T> start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    private static <T extends Service> org.robolectric.android.controller.ServiceController<T> start(Class<T> type, Intent intent) {
        return Robolectric.buildService(type, intent).create().startCommand(0, 1);
    }

    /** The intent that started the service last, waiting for it. */
    private Intent started(Class<? extends Service> type) throws Exception {
        Intent[] found = new Intent[1];
        await(() -> {
            for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
                if (intent.getComponent().getClassName().equals(type.getName())) {
                    found[0] = intent;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** An SMS-DELIVER PDU (3GPP, 7-bit text of plain letters) from an international number. */
    private static byte[] smsPdu(String from, String text) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00);
        pdu.write(0x04);
        pdu.write(from.length());
        pdu.write(0x91);
        String digits = from.length() % 2 == 0 ? from : from + "F";
        for (int i = 0; i < digits.length(); i += 2) {
            pdu.write(Integer.parseInt("" + digits.charAt(i + 1) + digits.charAt(i), 16));
        }
        pdu.write(0x00);
        pdu.write(0x00);
        pdu.write(new byte[]{0x62, 0x21, 0x71, 0, 0, 0, 0}, 0, 7);
        pdu.write(text.length());
        int bits = 0;
        int buffer = 0;
        for (char c : text.toCharArray()) {
            buffer |= (c & 0x7F) << bits;
            bits += 7;
            while (bits >= 8) {
                pdu.write(buffer & 0xFF);
                buffer >>>= 8;
                bits -= 8;
            }
        }
        if (bits > 0) {
            pdu.write(buffer & 0xFF);
        }
        return pdu.toByteArray();
    }
}

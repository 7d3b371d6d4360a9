package se.dravavia.android.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import se.dravavia.android.network.b.ClientConnection;
import se.dravavia.android.network.b.MessageQueue;
import se.dravavia.android.network.c.AuthMethod;
import se.dravavia.android.network.crypto.Hashing;
import se.dravavia.android.network.incoming.PushReceiver;
import se.dravavia.android.network.incoming.messages.IncomingResponse;
import se.dravavia.android.network.incoming.posts.AlarmMessage;
import se.dravavia.android.network.incoming.posts.AlarmStatusDto;
import se.dravavia.android.network.outgoing.OutgoingMessage;
import se.dravavia.android.network.outgoing.payload.Request;
import se.dravavia.android.network.outgoing.payload.requests.KeepAliveRequest;
import se.dravavia.android.network.outgoing.payload.requests.LoginRequest;
import standin.server.StandInServer;

/**
 * The DM80 connection against the stand-in: frames, the XOR codec, the AES key handed over under the server's
 * RSA key, gzip, the login, a keep-alive and an alarm post, all through the app's own ClientConnection.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Dm80StandInTest {
    private StandInServer server;
    private ClientConnection connection;
    private final BlockingQueue<AlarmMessage> alarms = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start(0);
        server.setClientProperties();
        NetworkClient client = new NetworkClient(new PushReceiver() {
            @Override
            public void alarmReceived(long messageId, AlarmMessage alarm, String sender, ClientConnection connection) {
                connection.acknowledge(messageId);
                alarms.add(alarm);
            }

            @Override
            public void alarmStatusReceived(long messageId, AlarmStatusDto status, ClientConnection connection) {
            }
        });
        connection = client.connect(StandInServer.ADDRESS, server.port(), new MessageQueue() {
            @Override
            public List<OutgoingMessage> loadAll() {
                return new ArrayList<>();
            }

            @Override
            public void store(OutgoingMessage message) {
            }

            @Override
            public void remove(OutgoingMessage message) {
            }
        }, null);
    }

    @After
    public void tearDown() {
        connection.stop();
        server.stop();
    }

    @Test
    public void logsInKeepsAliveAndTakesAnAlarm() throws Exception {
        login("anna1234");
        await(() -> connection.heartbeat.personnelId != null);
        assertEquals("U100", connection.heartbeat.personnelId);
        assertTrue(server.dm80LoggedIn("U100"));

        BlockingQueue<IncomingResponse.Response> responses = new LinkedBlockingQueue<>();
        connection.send(new KeepAliveRequest(), new Request.Callback() {
            @Override
            public void onResponse(IncomingResponse.Response response) {
                responses.add(response);
            }

            @Override
            public void onFailure() {
            }
        });
        assertEquals(IncomingResponse.Response.Type.KeepAlive, responses.poll(5, TimeUnit.SECONDS).getType());

        String alarmId = server.queueAlarm("D1", "P01", "Fall", 0);
        assertEquals(1, server.postAlarmOverDm80(alarmId));
        AlarmMessage alarm = alarms.poll(5, TimeUnit.SECONDS);
        assertEquals(alarmId, alarm.AlarmNr);
        assertEquals("Astrid", alarm.PersonInfo.FirstName);
        assertEquals(Integer.valueOf(0), alarm.Priority);
    }

    @Test
    public void wrongPasswordIsNotLoggedIn() throws Exception {
        login("wrong");
        await(() -> !connection.isConnected());
        assertFalse(server.dm80LoggedIn("U100"));
    }

    private void login(String password) throws Exception {
        connection.heartbeat.loginRequest = new LoginRequest("anna", Hashing.hash(password), Hashing.encryptRsa(password),
                AuthMethod.USERNAME, new Phone(), new Phone(), new Phone());
        connection.heartbeat.login();
        await(() -> server.dm80Messages().contains("Request/MELoginRequest"));
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out");
            }
            Thread.sleep(20);
        }
    }

    private static final class Phone implements LoginRequest.PhoneInfo, LoginRequest.DeviceSettings, LoginRequest.VersionInfo {
        @Override
        public String getDeviceId() {
            return "standin-phone-1";
        }

        @Override
        public String getSimSerialNumber() {
            return "";
        }

        @Override
        public String getSimOperatorName() {
            return "";
        }

        @Override
        public String getManufacturer() {
            return "Robolectric";
        }

        @Override
        public String getModel() {
            return "Robolectric";
        }

        @Override
        public String getPhoneName() {
            return "Phone 1";
        }

        @Override
        public String getAddress() {
            return StandInServer.ADDRESS;
        }

        @Override
        public String getSecondaryAddress() {
            return "";
        }

        @Override
        public String getPhoneNumber() {
            return "070-555 0000";
        }

        @Override
        public String getApplicationVersion() {
            return "5.0.0";
        }

        @Override
        public String getSystemVersion() {
            return "15";
        }
    }
}

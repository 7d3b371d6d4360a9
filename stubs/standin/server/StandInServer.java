// Part of the stand-in server written for this project (the organisation's server cannot be had): its start, stop and API.
package standin.server;

import android.content.Context;
import android.os.Handler;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

/**
 * A stand-in for the organisation's server on this machine (127.0.0.1): HTTPS/JSON for the app's TesService and
 * the framed DM80 alarm connection, on one port, as the app reaches both at its saved address and port. A
 * connection whose first byte is 0x16 (a TLS handshake) is HTTPS, one whose first byte is 0x02 (a frame's STX) is
 * DM80; a plain HTTP GET gets a room camera's MJPEG stream. State lives in memory, seeded from seed.json, and survives stop() and start() of the same instance.
 *
 * <p>A run: {@code server = new StandInServer().start(0)}; {@code server.setClientProperties()} (the JVM trusts
 * the server's certificate and the app's DM80 client uses the server's RSA key); then the app's own settings
 * name 127.0.0.1 and {@code server.port()}; {@code server.setContext(app)} lets pushes reach the app.
 */
public final class StandInServer {
    public static final String ADDRESS = "127.0.0.1";

    private final State state;
    private final Rest rest;
    private final KeyPair dm80Keys;
    private final List<Socket> sockets = new CopyOnWriteArrayList<>();
    private final List<Dm80> dm80 = new CopyOnWriteArrayList<>();
    private final List<String> dm80Messages = new CopyOnWriteArrayList<>();
    private final List<Map<String, String>> upstream = new CopyOnWriteArrayList<>();
    private final Map<Long, String> dm80Posts = new HashMap<>();
    private final List<Object[]> failures = new ArrayList<>();
    private final int[] videoFrames = new int[1];
    private Ftp ftp;
    private volatile ServerSocket serverSocket;
    private volatile ServerSocket tlsSocket;
    private volatile Context context;

    /** Seeded from the seed file (see {@link State#fromSeed()}). */
    public StandInServer() throws IOException {
        this(State.fromSeed());
    }

    private StandInServer(State state) throws IOException {
        this.state = state;
        this.rest = new Rest(state, this);
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            dm80Keys = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /**
     * Listens on 127.0.0.1:port (0 = a free port) and serves until stop(). TLS itself is answered on a second,
     * internal port of 127.0.0.1; a TLS connection to the public port is passed through to it byte for byte.
     */
    public synchronized StandInServer start(int port) throws IOException {
        if (serverSocket != null) {
            throw new IllegalStateException("Already running on " + port());
        }
        final SSLContext tls;
        try {
            tls = Tls.get().serverContext;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        ServerSocket listener = new ServerSocket();
        listener.setReuseAddress(true);
        listener.bind(new InetSocketAddress(InetAddress.getByName(ADDRESS), port));
        tlsSocket = tls.getServerSocketFactory().createServerSocket(0, 50, InetAddress.getByName(ADDRESS));
        serverSocket = listener;
        // The port is read now: a connection accepted while stop() runs must not find the field already cleared
        int tlsPort = tlsSocket.getLocalPort();
        accept(listener, socket -> serve(socket, tlsPort));
        accept(tlsSocket, socket -> {
            try {
                Http.serve(socket, rest);
            } catch (IOException e) {
                // the client went away
            }
        });
        return this;
    }

    private interface Connection {
        void serve(Socket socket) throws IOException;
    }

    private void accept(ServerSocket listener, Connection connection) {
        Thread acceptor = new Thread(() -> {
            while (!listener.isClosed()) {
                try {
                    Socket socket = listener.accept();
                    sockets.add(socket);
                    daemon("stand-in connection", () -> {
                        try {
                            connection.serve(socket);
                        } catch (IOException e) {
                            // the client went away
                        } finally {
                            close(socket);
                        }
                    });
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        }, "stand-in server :" + listener.getLocalPort());
        acceptor.setDaemon(true);
        acceptor.start();
    }

    private static void daemon(String name, Runnable work) {
        Thread thread = new Thread(work, name);
        thread.setDaemon(true);
        thread.start();
    }

    public int port() {
        ServerSocket listener = serverSocket;
        return listener == null ? -1 : listener.getLocalPort();
    }

    public boolean isRunning() {
        return serverSocket != null;
    }

    /** Closes the ports and every open connection; the state stays for the next start(). */
    public synchronized void stop() {
        if (serverSocket == null) {
            return;
        }
        close(serverSocket);
        close(tlsSocket);
        serverSocket = null;
        tlsSocket = null;
        for (Socket socket : sockets) {
            close(socket);
        }
        sockets.clear();
        if (ftp != null) {
            try {
                ftp.close();
            } catch (IOException ignored) {
                // closing anyway
            }
            ftp = null;
        }
    }

    private void close(java.io.Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        if (closeable instanceof Socket) {
            sockets.remove(closeable);
        }
    }

    /** The first byte tells TLS (0x16, passed on to the TLS port) from DM80 (0x02, a frame's STX). */
    private void serve(Socket socket, int tlsPort) throws IOException {
        InputStream in = socket.getInputStream();
        int first = in.read();
        if (first == 0x16) {
            Socket inner = new Socket(ADDRESS, tlsPort);
            sockets.add(inner);
            inner.getOutputStream().write(first);
            daemon("stand-in TLS out", () -> pump(inner, socket));
            pump(socket, inner);
        } else if (first == 0x02) {
            Dm80 connection = new Dm80(socket, state, dm80Keys.getPrivate(), this);
            dm80.add(connection);
            connection.run();
        } else if (first == 'G') {
            Mjpeg.serve(socket, videoFrames);
        }
    }

    /** Copies from one socket to the other until either ends, then closes both. */
    private void pump(Socket from, Socket to) {
        byte[] buffer = new byte[8192];
        try {
            InputStream in = from.getInputStream();
            for (int n; (n = in.read(buffer)) != -1; ) {
                to.getOutputStream().write(buffer, 0, n);
                to.getOutputStream().flush();
            }
        } catch (IOException e) {
            // one side went away
        } finally {
            close(from);
            close(to);
        }
    }

    // ---- what a run needs to reach it

    /** The trust store (PKCS12, password {@link #trustStorePassword()}) holding only this server's certificate. */
    public File trustStore() throws IOException, GeneralSecurityException {
        return Tls.get().trustStoreFile;
    }

    public String trustStorePassword() {
        return new String(Tls.PASSWORD);
    }

    public X509TrustManager trustManager() throws IOException, GeneralSecurityException {
        return Tls.get().trustManager;
    }

    /** A client TLS context that trusts this server only. */
    public SSLContext clientSslContext() throws IOException, GeneralSecurityException {
        return Tls.get().clientContext();
    }

    /** The DM80 RSA public key, Base64 of its X.509 encoding: the value of se.dravavia.dm80.serverKey. */
    public String dm80PublicKey() {
        return Base64.getEncoder().encodeToString(dm80Keys.getPublic().getEncoded());
    }

    /**
     * Points this JVM's clients at the stand-in: javax.net.ssl.trustStore(/Password/Type) name its trust store
     * (the app's OkHttp clients take the JVM's default trust), and se.dravavia.dm80.serverKey its DM80 key. Call it
     * before the app builds its first client.
     */
    public void setClientProperties() throws IOException, GeneralSecurityException {
        System.setProperty("javax.net.ssl.trustStore", trustStore().getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", trustStorePassword());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("se.dravavia.dm80.serverKey", dm80PublicKey());
    }

    /**
     * The app's context: pushes are delivered to its Firebase messaging service on its main looper. The app's
     * upstream Firebase messages come to this server from then on.
     */
    public void setContext(Context context) {
        this.context = context;
        if (context != null) {
            FirebaseMessaging.upstream = message -> upstream.add(message.getData());
        }
    }

    /** The data of each upstream message the app has sent through Firebase (replies to GcmValid and FeatureRequest). */
    public List<Map<String, String>> upstreamMessages() {
        return new ArrayList<>(upstream);
    }

    // ---- alarms and pushes

    /**
     * Queues an alarm for a person of a department (built from the person's data) and pushes "Alarms". A person's
     * "videoURL" (its room camera) is the alarm's; "{server}" in it stands for this server's address and port.
     */
    public String queueAlarm(String departmentGuid, String personId, String alarmType, int priority) {
        JsonObject dto = new JsonObject();
        synchronized (state) {
            JsonObject department = state.departmentByGuid(departmentGuid);
            JsonObject person = department == null ? null : state.person(department, personId);
            if (person == null) {
                throw new IllegalArgumentException("No person " + personId + " in " + departmentGuid);
            }
            dto.addProperty("alarmCode", person.has("alarmCodes") && person.getAsJsonArray("alarmCodes").size() > 0
                    ? person.getAsJsonArray("alarmCodes").get(0).getAsString() : personId);
            dto.addProperty("alarmTypeDescription", alarmType);
            dto.add("personInfo", person.deepCopy());
            dto.addProperty("priority", priority);
            dto.addProperty("ipacs", false);
            dto.addProperty("voiceAlarm", false);
            dto.addProperty("requiresReason", true);
            dto.addProperty("requiresPresence", true);
            dto.addProperty("requiresAction", true);
            dto.addProperty("revokeTimeout", 60);
            if (person.has("videoURL")) {
                dto.addProperty("videoURL", State.str(person, "videoURL").replace("{server}", ADDRESS + ":" + port()));
            }
        }
        return queueAlarm(departmentGuid, dto);
    }

    /** Queues an alarm given as the app's AlarmDto JSON (an alarmId and timestamp are added if missing) and pushes "Alarms". */
    public String queueAlarm(String departmentGuid, JsonObject alarmDto) {
        if (state.departmentByGuid(departmentGuid) == null) {
            throw new IllegalArgumentException("No department " + departmentGuid);
        }
        String id = state.addAlarm(departmentGuid, alarmDto).id();
        pushAlarms();
        return id;
    }

    /** Revokes an alarm: it leaves alarms/list, the app is told by a push, and DM80 clients that got it by a post. */
    public void revokeAlarm(String alarmId) throws IOException {
        State.Alarm alarm;
        synchronized (state) {
            alarm = state.alarm(alarmId);
            if (alarm == null) {
                throw new IllegalArgumentException("No alarm " + alarmId);
            }
            alarm.state = "Revoked";
        }
        pushAlarms();
        if (alarm.postedOverDm80) {
            for (Dm80 connection : dm80) {
                if (connection.personnelId != null) {
                    connection.postAlarmStatus(alarm, "Revoked");
                }
            }
        }
    }

    /** Another personnel's phone accepts the alarm first, so an accept from anyone else is refused with its name. */
    public void acceptAlarmAs(String alarmId, String personnelId) {
        synchronized (state) {
            State.Alarm alarm = state.alarm(alarmId);
            alarm.state = "Accepted";
            alarm.acceptedBy = personnelId;
            alarm.dto.addProperty("responsePerson", State.str(state.userByPersonnelId(personnelId), "personnelName"));
        }
    }

    /** Sends an alarm as a DM80 Post to every logged-in DM80 connection of its department; returns how many. */
    public int postAlarmOverDm80(String alarmId) throws IOException {
        State.Alarm alarm = state.alarm(alarmId);
        if (alarm == null) {
            throw new IllegalArgumentException("No alarm " + alarmId);
        }
        int sent = 0;
        for (Dm80 connection : dm80) {
            JsonObject user = connection.personnelId == null ? null : state.userByPersonnelId(connection.personnelId);
            if (user != null && state.department(user, alarm.department) != null) {
                long id = connection.postAlarm(alarm);
                synchronized (dm80Posts) {
                    dm80Posts.put(id, alarmId);
                }
                alarm.postedOverDm80 = true;
                sent++;
            }
        }
        return sent;
    }

    /** Sends a data push (the Firebase message's data) to the app; nothing without a context. */
    public void push(Map<String, String> data) {
        final Context app = context;
        if (app == null) {
            return;
        }
        final Map<String, String> copy = new HashMap<>(data);
        new Handler(app.getMainLooper()).post(() -> FirebaseMessagingService.deliver(app, copy, "stand-in"));
    }

    public void pushAlarms() {
        push(message("Alarms"));
    }

    public void pushKeepAliveRequest() {
        push(message("KeepAliveRequest"));
    }

    public void pushPing() {
        push(message("Send_Ping"));
    }

    public void pushFeatureRequest() {
        push(message("FeatureRequest"));
    }

    public void pushGcmValid(String actionId) {
        Map<String, String> data = message("GcmValid");
        data.put("actionId", actionId);
        push(data);
    }

    /** "Feature" with features = {name: "true"|"false"} (names of the app's Dm80Feature). */
    public void pushFeatures(Map<String, Boolean> features) {
        JsonObject json = new JsonObject();
        for (Map.Entry<String, Boolean> feature : features.entrySet()) {
            json.addProperty(feature.getKey(), String.valueOf(feature.getValue()));
        }
        Map<String, String> data = message("Feature");
        data.put("features", json.toString());
        push(data);
    }

    public void pushDialog(String title, String text) {
        Map<String, String> data = message("ShowDialog");
        data.put("title", title);
        data.put("text", text);
        push(data);
    }

    /** "Enable_Log", or "Disable_Log" with the details of this server's FTP receiver (started here) for the log upload. */
    public void pushLog(boolean enable) throws IOException {
        Map<String, String> data = message(enable ? "Enable_Log" : "Disable_Log");
        if (!enable) {
            ftpUploads();
            JsonObject log = new JsonObject();
            log.addProperty("host", ADDRESS);
            log.addProperty("username", "phone");
            log.addProperty("password", "phone");
            log.addProperty("folder", "logs");
            data.put("log", log.toString());
        }
        push(data);
    }

    /** A message from the office to a department, dated now and unread; the app gets it with its next GET messages. */
    public String sendMessage(String departmentGuid, String from, String subject, String body) {
        JsonObject message = new JsonObject();
        synchronized (state) {
            message.addProperty("guid", "M" + state.nextNumber());
            message.addProperty("read", false);
            message.addProperty("date", State.format(new java.util.Date()));
            message.addProperty("from", from);
            message.addProperty("subject", subject);
            message.addProperty("body", body);
            state.departmentByGuid(departmentGuid).getAsJsonArray("messages").add(message);
        }
        return message.get("guid").getAsString();
    }

    private static Map<String, String> message(String message) {
        Map<String, String> data = new HashMap<>();
        data.put("message", message);
        return data;
    }

    // ---- test seams

    /** The next {@code times} requests whose path starts with pathPrefix (any path when null) get this status. */
    public void failNext(String pathPrefix, int status, int times) {
        synchronized (failures) {
            failures.add(new Object[]{pathPrefix, status, times});
        }
    }

    /** Every session token stops being valid, so the next authorized call gets 401. */
    public void expireSessions() {
        state.expireSessions();
    }

    Rest.Answer takeInjectedFailure(String path) {
        synchronized (failures) {
            for (Object[] failure : failures) {
                String prefix = (String) failure[0];
                if (prefix == null || path.replaceAll("^/+", "").startsWith(prefix)) {
                    int left = (Integer) failure[2] - 1;
                    if (left <= 0) {
                        failures.remove(failure);
                    } else {
                        failure[2] = left;
                    }
                    return Rest.error((Integer) failure[1], "Injected", "Injected by the test", null);
                }
            }
        }
        return null;
    }

    // ---- what the state holds now

    /** "METHOD /path" of every HTTPS request so far. */
    public List<String> requests() {
        synchronized (state) {
            return new ArrayList<>(state.requests);
        }
    }

    /** A copy of a department as the stand-in holds it (persons, locks, schedule, history, messages, …). */
    public JsonObject department(String guid) {
        synchronized (state) {
            JsonObject department = state.departmentByGuid(guid);
            return department == null ? null : department.deepCopy();
        }
    }

    /** A visit's status: from the history once the app has acted on it, else from the schedule; null if unknown. */
    public String visitStatus(String visitId) {
        synchronized (state) {
            for (JsonObject department : state.departments.values()) {
                JsonObject visit = state.historyVisit(department, visitId);
                if (visit == null) {
                    visit = state.scheduledVisit(department, visitId);
                }
                if (visit != null) {
                    return State.str(visit, "status");
                }
            }
            return null;
        }
    }

    /** Unhandled, Accepted, Started, Done or Revoked; null for an unknown alarm. */
    public String alarmState(String alarmId) {
        synchronized (state) {
            State.Alarm alarm = state.alarm(alarmId);
            return alarm == null ? null : alarm.state;
        }
    }

    /** A copy of what one personnel's phone has told the server: work shifts, presence, assistance, activities, token, department. */
    public JsonObject personnel(String personnelId) {
        synchronized (state) {
            JsonObject record = state.personnelRecord(personnelId);
            return record == null ? null : record.deepCopy();
        }
    }

    /** Starts the FTP server on 127.0.0.1:21 (the app's log upload uses the default port); its uploads by "folder/name". */
    public synchronized Map<String, byte[]> ftpUploads() throws IOException {
        if (ftp == null) {
            ftp = new Ftp(21);
        }
        return ftp.files;
    }

    /** How many frames the room camera's MJPEG stream has sent so far. */
    public int videoFramesSent() {
        synchronized (videoFrames) {
            return videoFrames[0];
        }
    }

    /** "Root/Payload" of each DM80 message received (Request/MELoginRequest, Post/AlarmHandling, Ack/&lt;id&gt; …). */
    public List<String> dm80Messages() {
        return new ArrayList<>(dm80Messages);
    }

    public boolean dm80LoggedIn(String personnelId) {
        for (Dm80 connection : dm80) {
            if (personnelId.equals(connection.personnelId)) {
                return true;
            }
        }
        return false;
    }

    void dm80Received(String kind, String xml) {
        dm80Messages.add(kind);
    }

    void dm80Acked(long messageId) {
        String alarmId;
        synchronized (dm80Posts) {
            alarmId = dm80Posts.remove(messageId);
        }
        if (alarmId != null) {
            synchronized (state) {
                state.alarm(alarmId).acked = true;
            }
        }
    }

    void dm80Closed(Dm80 connection) {
        dm80.remove(connection);
    }

    void log(String line) {
        System.err.println("stand-in: " + line);
    }
}

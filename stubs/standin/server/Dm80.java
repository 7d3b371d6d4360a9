// Part of the stand-in server written for this project (the organisation's server cannot be had): the framed DM80 alarm connection.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import se.dravavia.android.network.crypto.XorCodec;

import static standin.server.State.str;

/**
 * The server end of one DM80 connection. Frames are STX, Base64, ETX. The client's frames are XML under the
 * XOR codec until the server acks its AuthRequiredRequest (whose AuthType is an AES-128 key wrapped with the
 * stand-in's RSA public key); from then on both ways are AES/CBC/PKCS5 with the key as IV. The server's frames
 * carry gzipped XML. Answers: MELoginRequest (user name and MD5 of the password) gets a Response with
 * MELoginResponse, KeepAlive a KeepAlive Response, other requests a Nack; the client's posts are acked and kept.
 */
final class Dm80 implements Runnable {
    /** The server's own message ids start far above the client's, so the client never takes a post for an answer. */
    private static final AtomicLong NEXT_ID = new AtomicLong(1_000_000);

    private final Socket socket;
    private final InputStream in;
    private final OutputStream out;
    private final State state;
    private final PrivateKey privateKey;
    private final StandInServer server;
    private SecretKeySpec aesKey;
    volatile String personnelId;

    Dm80(Socket socket, State state, PrivateKey privateKey, StandInServer server) throws IOException {
        this.socket = socket;
        this.in = socket.getInputStream();
        this.out = socket.getOutputStream();
        this.state = state;
        this.privateKey = privateKey;
        this.server = server;
    }

    /** Called after the first byte (the STX of the first frame) has been read off the socket. */
    @Override
    public void run() {
        try {
            boolean inFrame = true;
            while (true) {
                byte[] frame = readFrame(inFrame);
                inFrame = false;
                handle(decode(frame));
            }
        } catch (EOFException e) {
            // the client hung up
        } catch (IOException | GeneralSecurityException | RuntimeException e) {
            server.log("DM80 connection ended: " + e);
        } finally {
            server.dm80Closed(this);
            close();
        }
    }

    void close() {
        try {
            socket.close();
        } catch (IOException ignored) {
            // closing anyway
        }
    }

    private byte[] readFrame(boolean inFrame) throws IOException {
        int c;
        if (!inFrame) {
            while ((c = in.read()) != 0x02) {
                if (c == -1) {
                    throw new EOFException();
                }
            }
        }
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        while ((c = in.read()) != 0x03) {
            if (c == -1) {
                throw new EOFException();
            }
            frame.write(c);
        }
        return Base64.getMimeDecoder().decode(frame.toByteArray());
    }

    private String decode(byte[] bytes) throws IOException, GeneralSecurityException {
        if (aesKey == null) {
            InputStream xor = new XorCodec.XorInputStream(new ByteArrayInputStream(bytes));
            ByteArrayOutputStream plain = new ByteArrayOutputStream();
            for (int c; (c = xor.read()) != -1; ) {
                plain.write(c);
            }
            return new String(plain.toByteArray(), StandardCharsets.UTF_8);
        }
        return new String(aes(Cipher.DECRYPT_MODE, bytes), StandardCharsets.UTF_8);
    }

    private byte[] aes(int mode, byte[] bytes) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, aesKey, new IvParameterSpec(aesKey.getEncoded()));
        return cipher.doFinal(bytes);
    }

    /** Sends one message: gzip, then the codec in force, then Base64 between STX and ETX. */
    synchronized void send(String xml) throws IOException {
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(zipped)) {
            gzip.write(xml.getBytes(StandardCharsets.UTF_8));
        }
        byte[] encoded;
        try {
            encoded = aesKey == null ? XorCodec.xorEncode(zipped.toByteArray()) : aes(Cipher.ENCRYPT_MODE, zipped.toByteArray());
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        out.write(0x02);
        out.write(Base64.getEncoder().encode(encoded));
        out.write(0x03);
        out.flush();
    }

    private void handle(String xml) throws IOException, GeneralSecurityException {
        Document document;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            document = factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            send(envelope("Error", 0, "<Status>Illegal command</Status>"));
            return;
        }
        Element root = document.getDocumentElement();
        long messageId = Long.parseLong(text(root, "MessageID", "0"));
        Element data = child(root, "Data");
        Element payload = data == null ? null : firstElement(data);
        String kind = root.getTagName() + "/" + (payload == null ? text(root, "MessageID", "") : payload.getTagName());
        server.dm80Received(kind, xml);

        switch (root.getTagName()) {
            case "Ack":
                server.dm80Acked(messageId);
                return;
            case "Post":
                send(envelope("Ack", messageId, null));
                return;
            case "Request":
                break;
            default:
                send(envelope("Nack", messageId, null));
                return;
        }
        String request = payload == null ? "" : payload.getTagName();
        switch (request) {
            case "AuthRequiredRequest": {
                Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                rsa.init(Cipher.DECRYPT_MODE, privateKey);
                byte[] key = rsa.doFinal(Base64.getMimeDecoder().decode(text(payload, "AuthType", "")));
                send(envelope("Ack", messageId, null));
                aesKey = new SecretKeySpec(key, "AES");
                return;
            }
            case "MELoginRequest":
                if (aesKey == null) {
                    send(envelope("Error", messageId, "<Status>Illegal command</Status>"));
                } else {
                    send(envelope("Response", messageId, login(payload)));
                }
                return;
            case "KeepAlive":
                send(personnelId == null ? envelope("Nack", messageId, null) : envelope("Response", messageId, "<KeepAlive></KeepAlive>"));
                return;
            default:
                send(envelope("Nack", messageId, null));
        }
    }

    private String login(Element request) {
        JsonObject user = state.user(text(request, "Username", null));
        String password = user == null ? null : str(user, "password");
        StringBuilder x = new StringBuilder("<MELoginResponse><ProtocolVersion>2</ProtocolVersion>");
        if (password == null || !md5(password).equalsIgnoreCase(text(request, "Password", ""))) {
            return x.append("<Status>BadCredentials</Status></MELoginResponse>").toString();
        }
        personnelId = str(user, "personnelId");
        x.append("<Status>Accepted</Status>");
        element(x, "PersonnelID", personnelId);
        element(x, "PersonnelName", str(user, "personnelName"));
        element(x, "MENumber", text(request, "MENumber", null));
        element(x, "Dm80Version", state.login.has("dm80") ? str(state.login.getAsJsonObject("dm80"), "version") : null);
        x.append("<Departments>");
        for (JsonElement d : state.loginDepartments(user)) {
            JsonObject department = d.getAsJsonObject();
            x.append("<Department>");
            element(x, "Name", str(department, "name"));
            element(x, "Guid", str(department, "guid"));
            list(x, "Roles", "Role", department.getAsJsonArray("roles"));
            list(x, "Modules", "Module", department.getAsJsonArray("modules"));
            x.append("</Department>");
        }
        return x.append("</Departments></MELoginResponse>").toString();
    }

    /** An alarm as a Post with AlarmMessage; returns the post's message id. */
    long postAlarm(State.Alarm alarm) throws IOException {
        JsonObject dto = alarm.dto;
        StringBuilder x = new StringBuilder("<AlarmMessage>");
        element(x, "AlarmNr", alarm.id());
        element(x, "AlarmCode", str(dto, "alarmCode") == null ? "" : str(dto, "alarmCode"));
        element(x, "AlarmTypeDescription", str(dto, "alarmTypeDescription"));
        element(x, "VoiceAlarm", String.valueOf(dto.has("voiceAlarm") && dto.get("voiceAlarm").getAsBoolean()));
        JsonObject person = dto.getAsJsonObject("personInfo");
        if (person != null) {
            x.append("<PersonInfo>");
            String[][] names = {{"id", "ID"}, {"ssn", "SSN"}, {"firstName", "FirstName"}, {"lastName", "LastName"},
                    {"phoneNo", "PhoneNo"}, {"mobilePhone", "MobilePhone"}, {"callbackNumber", "CallbackNumber"},
                    {"healthInformation", "HealthInformation"}, {"address", "Address"}, {"zipCode", "ZipCode"},
                    {"city", "City"}, {"doorCode", "DoorCode"}, {"keyInfo", "KeyInfo"}, {"routeDescription", "RouteDescription"},
                    {"rfid", "RFID"}, {"rfid2", "RFIDSecond"}, {"hasNotes", "HasNotes"}, {"hasRelay", "HasRelay"}, {"isInactive", "Inactive"}};
            for (String[] name : names) {
                element(x, name[1], str(person, name[0]));
            }
            list(x, "AlarmCodes", "AlarmCode", person.getAsJsonArray("alarmCodes"));
            x.append("</PersonInfo>");
        }
        element(x, "CallbackNumber", person == null ? null : str(person, "callbackNumber"));
        element(x, "Priority", str(dto, "priority"));
        element(x, "RequiresPresence", str(dto, "requiresPresence"));
        element(x, "RequiresAction", str(dto, "requiresAction"));
        element(x, "RequiresReason", str(dto, "requiresReason"));
        element(x, "RevokeTimeout", str(dto, "revokeTimeout"));
        x.append("</AlarmMessage>");
        long id = NEXT_ID.getAndIncrement();
        send(envelope("Post", id, x.toString()));
        return id;
    }

    /** An alarm's new status (Revoked …) as a Post with AlarmStatus. */
    long postAlarmStatus(State.Alarm alarm, String status) throws IOException {
        StringBuilder x = new StringBuilder("<AlarmStatus>");
        element(x, "AlarmNr", alarm.id());
        element(x, "AlarmCode", str(alarm.dto, "alarmCode"));
        element(x, "Status", status);
        element(x, "ResponsePerson", str(alarm.dto, "responsePerson"));
        x.append("</AlarmStatus>");
        long id = NEXT_ID.getAndIncrement();
        send(envelope("Post", id, x.toString()));
        return id;
    }

    private static String envelope(String root, long messageId, String data) {
        String now = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
        return "<?xml version=\"1.0\"?><" + root + "><MessageID>" + messageId + "</MessageID><DateTime>" + now + "</DateTime>"
                + (data == null ? "" : "<Data>" + data + "</Data>") + "</" + root + ">";
    }

    private static void element(StringBuilder x, String name, String value) {
        if (value != null) {
            x.append('<').append(name).append('>').append(escape(value)).append("</").append(name).append('>');
        }
    }

    private static void list(StringBuilder x, String name, String entry, JsonArray values) {
        if (values != null) {
            x.append('<').append(name).append('>');
            for (JsonElement value : values) {
                element(x, entry, value.getAsString());
            }
            x.append("</").append(name).append('>');
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static Element child(Element parent, String name) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && ((Element) n).getTagName().equals(name)) {
                return (Element) n;
            }
        }
        return null;
    }

    private static Element firstElement(Element parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        return null;
    }

    /** The text of the first element of that name under parent, at any depth. */
    private static String text(Element parent, String name, String otherwise) {
        org.w3c.dom.NodeList nodes = parent.getElementsByTagName(name);
        return nodes.getLength() == 0 ? otherwise : nodes.item(0).getTextContent();
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}

// Stand-in for a Gear door lock (classic Bluetooth serial link; not app code, the locks cannot be had here). The
// app's BluetoothConnection asks its socket factory hook for the socket; LockDevices puts a factory there that hands
// out Robolectric's BluetoothSocket, whose two pipes lead to this lock.
package standin.locks;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Base64;
import java.util.Locale;

/**
 * A Gear lock. A request is [0xAA, 0, n, 0, command, payload of n - 4 bytes]; an answer has the same form.
 * 0x57 asks for the battery (answer 0x27 with the mV, big endian), 0x63 for the firmware number (answer 0x30),
 * 0x53 with [length, digits] logs in as admin (answer 0x21, or 0x22 for a wrong code), 0x62 carries either an open
 * request "(OPEN;id;yyyyMMddHHmmss key;sha1hex)" or, after the admin login, the lock's new secret; both are
 * acknowledged 0x21 and then answered 0x23 with 0 (done) or 1 (refused). The open request holds when the id is this
 * lock's, the time is within ten minutes of the lock's clock, the key is the one it holds, and the hex is SHA-1 of
 * the message followed by the key data it holds.
 */
public final class GearLock extends StandInLock {
    private static final long CLOCK_TOLERANCE = 10 * 60 * 1000L;
    private static final long LINK_SETUP_MILLIS = 100L;

    final String key;
    final byte[] keyData;
    String adminCode = "1001";
    int firmwareNumber = 105;
    byte[] secret;
    private final List<BluetoothSocket> sockets = new ArrayList<>();

    /**
     * @param tbdnk the key it holds, as the server hands it out: Base64 of the key, a line feed, and the key data as
     *              upper-case hex
     */
    public GearLock(String address, String tbdnk) {
        super(address, 11, 3000);
        byte[] material = Base64.getDecoder().decode(tbdnk);
        int split = 0;
        while (split < material.length && material[split] != '\n') {
            split++;
        }
        this.key = new String(material, 0, split, StandardCharsets.US_ASCII);
        String hex = new String(material, Math.min(split + 1, material.length), Math.max(0, material.length - split - 1),
                StandardCharsets.US_ASCII);
        this.keyData = new byte[hex.length() / 2];
        for (int i = 0; i < keyData.length; i++) {
            keyData[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
    }

    /** The TBDN key form of a Gear key: Base64 of key, '\n', HEX(data). */
    public static String tbdnk(String key, byte[] data) {
        StringBuilder hex = new StringBuilder();
        for (byte b : data) {
            hex.append(String.format("%02X", b & 0xFF));
        }
        return Base64.getEncoder().encodeToString((key + "\n" + hex).getBytes(StandardCharsets.US_ASCII));
    }

    /** The secret the lock was last activated with, or null. */
    public synchronized byte[] secret() {
        return secret;
    }

    @Override
    void attach(BluetoothDevice device) {
        ShadowBluetoothDevice shadow = Shadow.extract(device);
        shadow.setName("GearLock");
        shadow.setBluetoothClass(LockDevices.bluetoothClass(7680));
    }

    /** A socket to this lock; its connect fails when the lock is out of range. */
    BluetoothSocket socket() throws IOException {
        BluetoothSocket socket = Shadow.newInstanceOf(BluetoothSocket.class);
        ShadowBluetoothSocket shadow = Shadow.extract(socket);
        if (!inRange) {
            // Robolectric's socket fails its connect once closed, with this exception.
            shadow.setConnectException(new IOException("No answer from " + address));
            socket.close();
            return socket;
        }
        synchronized (sockets) {
            sockets.add(socket);
        }
        shadow.blockConnect(); // the link takes a moment to set up, as over the air
        Thread lock = new Thread(() -> serve(socket, shadow, shadow.getOutputStreamSink(), shadow.getInputStreamFeeder()),
                "Gear lock " + address);
        lock.setDaemon(true);
        lock.start();
        return socket;
    }

    @Override
    void dropLinks() {
        synchronized (sockets) {
            for (BluetoothSocket socket : sockets) {
                try {
                    socket.close();
                } catch (IOException e) {
                    // closed already
                }
            }
            sockets.clear();
        }
    }

    /** Answers requests while the socket is connected. */
    private void serve(BluetoothSocket socket, ShadowBluetoothSocket shadow, InputStream requests, OutputStream answers) {
        boolean admin = false;
        try {
            Thread.sleep(LINK_SETUP_MILLIS);
            shadow.unblockConnect();
            long deadline = System.currentTimeMillis() + 60000L;
            while (!socket.isConnected()) {
                if (System.currentTimeMillis() > deadline) {
                    return;
                }
                Thread.sleep(10);
            }
            while (socket.isConnected()) {
                if (requests.available() < 5) {
                    Thread.sleep(10);
                    continue;
                }
                byte[] head = new byte[5];
                readFully(requests, head, 5);
                byte[] payload = new byte[Math.max(0, (head[2] & 0xFF) - 4)];
                readFully(requests, payload, payload.length);
                if ((head[0] & 0xFF) != 0xAA) {
                    continue;
                }
                int command = head[4] & 0xFF;
                synchronized (this) {
                    switch (command) {
                        case 0x57:
                            answers.write(frame(0x27, batteryMv >> 8, batteryMv));
                            break;
                        case 0x63:
                            answers.write(frame(0x30, firmwareNumber >> 8, firmwareNumber));
                            break;
                        case 0x53:
                            String code = payload.length > 0 ? new String(payload, 1, Math.min(payload[0], payload.length - 1),
                                    StandardCharsets.US_ASCII) : "";
                            admin = code.equals(adminCode);
                            answers.write(frame(admin ? 0x21 : 0x22));
                            break;
                        case 0x62:
                            boolean done = open(payload, admin);
                            answers.write(frame(0x21));
                            answers.write(frame(0x23, done ? 0 : 1));
                            break;
                        default:
                            answers.write(frame(0x22));
                            break;
                    }
                    answers.flush();
                }
            }
        } catch (IOException | InterruptedException e) {
            // the link is gone
        }
    }

    private boolean open(byte[] payload, boolean admin) {
        String text = new String(payload, StandardCharsets.US_ASCII);
        if (!text.startsWith("(OPEN;")) {
            if (admin) {
                secret = payload.clone();
                event("activated");
                return true;
            }
            event("refused: not admin");
            return false;
        }
        int hashAt = text.lastIndexOf(';');
        if (!text.endsWith(")") || hashAt < 0) {
            event("refused: bad request");
            return false;
        }
        String message = text.substring(1, hashAt);
        String hash = text.substring(hashAt + 1, text.length() - 1);
        String[] fields = message.split(";", 3);
        if (fields.length < 3 || !fields[1].equalsIgnoreCase(id()) || fields[2].length() < 14) {
            event("refused: not this lock");
            return false;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
            long sent = format.parse(fields[2].substring(0, 14)).getTime();
            if (Math.abs(clock() - sent) > CLOCK_TOLERANCE) {
                event("refused: time " + fields[2].substring(0, 14));
                return false;
            }
        } catch (ParseException e) {
            event("refused: bad time");
            return false;
        }
        byte[] messageBytes = message.getBytes(StandardCharsets.US_ASCII);
        byte[] signed = Arrays.copyOf(messageBytes, messageBytes.length + keyData.length);
        System.arraycopy(keyData, 0, signed, messageBytes.length, keyData.length);
        if (!fields[2].substring(14).equals(key) || !hash.equals(sha1Hex(signed))) {
            event("refused: wrong key");
            return false;
        }
        locked = false;
        event("unlock");
        return true;
    }

    private static byte[] frame(int command, int... payload) {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(0xAA);
        frame.write(0);
        frame.write(payload.length + 4);
        frame.write(0);
        frame.write(command);
        for (int b : payload) {
            frame.write(b & 0xFF);
        }
        return frame.toByteArray();
    }

    private static void readFully(InputStream in, byte[] into, int length) throws IOException {
        int read = 0;
        while (read < length) {
            int n = in.read(into, read, length - read);
            if (n < 0) {
                throw new IOException("The link is closed");
            }
            read += n;
        }
    }

    private static String sha1Hex(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(bytes)) {
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

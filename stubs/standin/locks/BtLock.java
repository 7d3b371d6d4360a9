// Stand-in for a BT door lock (classic Bluetooth serial link; not app code, the locks cannot be had here). The app
// opens its links through its SessionFactory seam (LockFactoryHolder); LockDevices puts a factory there whose sessions
// lead to these locks over an in-memory byte link, framed by the app's own MessageInputStream/MessageOutputStream as
// its RFCOMM session is. The lock decodes and answers the frames itself.
package standin.locks;

import android.bluetooth.BluetoothDevice;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.List;

import se.dravavia.tesapp.managers.bt.commands.Encodable;
import se.dravavia.tesapp.managers.bt.commonlock.MessageInputStream;
import se.dravavia.tesapp.managers.bt.commonlock.MessageOutputStream;
import se.dravavia.tesapp.managers.bt.commonlock.Session;

/**
 * A BT lock. A frame is 0xC0, the body with 0x7D, 0xC0 and 0xC1 escaped as 0x7D, b^0x20, the sum of the body bytes
 * mod 256 (escaped the same way), 0xC1. A request is id (2), payload length (4), payload, flags (1); flags 1 means
 * another request follows in the same frame. An answer is id (2), status (2, 1 = OK), battery word (2: bit 15 low,
 * bit 14 bad, the rest the level in mV), the lock's date (6), then the length (4) and data if there are any.
 * Login (10) carries the key window and the phone's time; the lock answers with a random challenge and expects the
 * first 16 bytes of MD2(TBDN key ‖ challenge) in 11, then checks its clock against the window; a request chained to
 * the login runs only if both hold, and is answered 71 otherwise. 40 unlocks and 41 locks (the motor runs while 12 is
 * polled); settings 50/51/54/55 and info 60 need no login, nor do 40/41 on their own (the install screen's test).
 * 61, 62 per page and 63 carry a firmware image; after 63 the lock restarts and then reports the install on 12.
 */
public final class BtLock extends StandInLock {
    static final int OK = 1;
    static final int INVALID_KEY = 71;
    static final int BATTERY_DEAD = 7;
    static final int UNKNOWN_COMMAND = 4;
    static final int BAD_IMAGE = 3;
    /** Below this the motor cannot run. */
    static final int DEAD_MV = 5500;

    private static final SecureRandom random = new SecureRandom();

    final byte[] key;
    final byte[] serial;
    String firmwareVersion;

    // settings (50/51): mounted right, motor option, good/bad thresholds, session max, minimum wake, sound, type
    boolean mountedRight = true;
    boolean motorOption;
    int goodThreshold = 7500;
    int badThreshold = 6400;
    int sessionMax = 192;
    int minimumWake = 125;
    boolean sound = true;
    int lockKind = 1;
    int lowLevel = 7000;
    /** Extended timings (54/55), then boost time and unlock hold time. */
    final int[] timings = {1000, 1000, 4000, 4000, 300, 200, 50, 300, 200, 50, 65535, 1900, 193};
    int boostTime = 20;
    int holdTimeUnlock = 5;

    byte[] firmwareImage;
    private byte[] incomingImage;
    private int incomingBytes;
    private boolean installed;
    private long restartUntil;

    private final List<Link> links = new ArrayList<>();

    /** The motor: the operation in progress (40 or 41), polls left before it finishes, and the last result. */
    private int motorOperation;
    private int motorPolls;
    private boolean lastResultOk;

    /**
     * @param deviceType 1 to 4 (the lock model: Standard, Gate, ASSA 2000, 4k)
     * @param tbdnk      the TBDN key it holds (Base64, as the server hands it out)
     */
    public BtLock(String address, int deviceType, String tbdnk, String serialNumber, String firmwareVersion) {
        super(address, deviceType, 8200);
        this.key = Base64.getDecoder().decode(tbdnk);
        byte[] text = (serialNumber + "          ").getBytes(StandardCharsets.US_ASCII);
        this.serial = Arrays.copyOf(text, 10);
        this.firmwareVersion = firmwareVersion;
        this.lockKind = deviceType >= 1 && deviceType <= 4 ? deviceType : 1;
    }

    public synchronized String firmwareVersion() {
        return firmwareVersion;
    }

    /** The image last installed by an upgrade, or null. */
    public synchronized byte[] firmwareImage() {
        return firmwareImage;
    }

    /** Whether it is mounted on the right (clockwise unlock), as set (51). */
    public synchronized boolean mountedRight() {
        return mountedRight;
    }

    /** Session max time and minimum wake time as set (51). */
    public synchronized int[] sessionTimes() {
        return new int[]{sessionMax, minimumWake};
    }

    @Override
    void attach(BluetoothDevice device) {
        ShadowBluetoothDevice shadow = Shadow.extract(device);
        shadow.setName("CareLock " + id().substring(6));
        shadow.setBluetoothClass(LockDevices.bluetoothClass(0x1F00));
    }

    @Override
    void dropLinks() {
        synchronized (links) {
            for (Link link : links) {
                link.endSession();
            }
            links.clear();
        }
    }

    synchronized boolean reachable() {
        return inRange && System.currentTimeMillis() >= restartUntil;
    }

    // ---- one link

    /** A session to this lock, as the app's SessionFactory hands it out. */
    final class Link extends Session {
        private Pipe toLock;
        private Pipe toPhone;
        private DataInputStream input;
        private DataOutputStream output;

        Link() throws IOException {
            open();
            synchronized (links) {
                links.removeIf(link -> link.toLock.isClosed());
                links.add(this);
            }
        }

        private void open() throws IOException {
            if (!reachable()) {
                throw new IOException("No answer from " + address);
            }
            toLock = new Pipe();
            toPhone = new Pipe();
            Thread lock = new Thread(new Served(toLock, toPhone), "BT lock " + address);
            lock.setDaemon(true);
            lock.start();
            input = new DataInputStream(new MessageInputStream(toPhone.in, 45000));
            output = new DataOutputStream(new MessageOutputStream(toLock.out));
        }

        @Override
        public void sendCommand(Encodable command) throws IOException {
            command.write(output);
            output.flush();
        }

        @Override
        public DataInputStream getInput() {
            return input;
        }

        @Override
        public void endSession() {
            if (toLock != null) {
                toLock.close();
                toPhone.close();
            }
        }

        @Override
        public void abort() throws IOException {
            endSession();
            open();
        }

        @Override
        public void retry() throws IOException {
            endSession();
            open();
        }
    }

    /** The lock's end of one link: reads frames until the link closes, answers each. */
    private final class Served implements Runnable {
        private final Pipe requests;
        private final Pipe answers;
        private byte[] challenge;
        private long windowStart;
        private long windowEnd;
        /** The request chained to the login, run once the challenge is answered. */
        private byte[] pendingChained;

        Served(Pipe requests, Pipe answers) {
            this.requests = requests;
            this.answers = answers;
        }

        @Override
        public void run() {
            try {
                byte[] frame;
                while ((frame = readFrame()) != null) {
                    if (frame.length > 0) {
                        handle(frame);
                    }
                }
            } catch (IOException e) {
                // the link is gone
            }
        }

        /** The next frame's body, checked; an empty array for a frame with a bad sum (the lock ignores it). */
        private byte[] readFrame() throws IOException {
            int b;
            do {
                b = requests.in.read();
                if (b < 0) {
                    return null;
                }
            } while (b != 0xC0);
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            while ((b = requests.in.read()) != 0xC1) {
                if (b < 0) {
                    return null;
                }
                if (b == 0x7D) {
                    b = requests.in.read() ^ 0x20;
                }
                body.write(b);
            }
            byte[] bytes = body.toByteArray();
            if (bytes.length == 0) {
                return bytes;
            }
            int sum = 0;
            for (int i = 0; i < bytes.length - 1; i++) {
                sum += bytes[i] & 0xFF;
            }
            return (sum & 0xFF) == (bytes[bytes.length - 1] & 0xFF) ? Arrays.copyOf(bytes, bytes.length - 1) : new byte[0];
        }

        private void handle(byte[] body) throws IOException {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(body));
            int id = in.readUnsignedShort();
            byte[] payload = new byte[in.readInt()];
            in.readFully(payload);
            int flags = in.read();
            byte[] chained = flags == 1 && in.available() > 0 ? Arrays.copyOfRange(body, body.length - in.available(), body.length) : null;
            if (id == 10) {
                login(payload, chained);
            } else {
                answer(request(id, payload));
            }
        }

        private void login(byte[] payload, byte[] chained) throws IOException {
            synchronized (BtLock.this) {
                windowStart = date(payload, 0);
                windowEnd = date(payload, 6);
                challenge = new byte[16];
                random.nextBytes(challenge);
                pendingChained = chained;
                answer(reply(10, OK, challenge));
            }
        }

        private byte[] request(int id, byte[] payload) throws IOException {
            synchronized (BtLock.this) {
                if (id == 11) {
                    long now = clock();
                    boolean keyHolds = challenge != null && Arrays.equals(Arrays.copyOf(md2(key, challenge), 16), payload);
                    boolean windowHolds = now >= windowStart && now <= windowEnd;
                    challenge = null;
                    byte[] chained = pendingChained;
                    pendingChained = null;
                    if (!keyHolds || !windowHolds) {
                        event(keyHolds ? "refused: key window does not hold the lock's clock" : "refused: wrong key");
                    }
                    if (chained != null) {
                        DataInputStream in = new DataInputStream(new ByteArrayInputStream(chained));
                        int chainedId = in.readUnsignedShort();
                        byte[] chainedPayload = new byte[in.readInt()];
                        in.readFully(chainedPayload);
                        return keyHolds && windowHolds ? request(chainedId, chainedPayload) : reply(chainedId, INVALID_KEY, null);
                    }
                    return reply(11, keyHolds && windowHolds ? OK : INVALID_KEY, null);
                }
                return command(id, payload);
            }
        }

        private void answer(byte[] body) throws IOException {
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            frame.write(0xC0);
            int sum = 0;
            for (byte b : body) {
                sum += b & 0xFF;
                escape(frame, b & 0xFF);
            }
            escape(frame, sum & 0xFF);
            frame.write(0xC1);
            answers.out.write(frame.toByteArray());
        }

        private void escape(ByteArrayOutputStream frame, int b) {
            if (b == 0x7D || b == 0xC0 || b == 0xC1) {
                frame.write(0x7D);
                b ^= 0x20;
            }
            frame.write(b);
        }
    }

    private byte[] command(int id, byte[] payload) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(payload));
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(data);
        switch (id) {
            case 12:
                if (motorOperation != 0 && motorPolls-- > 0) {
                    return reply(12, OK, new byte[]{1, 0});
                }
                if (motorOperation != 0) {
                    locked = motorOperation == 41;
                    event(locked ? "lock" : "unlock");
                    motorOperation = 0;
                    lastResultOk = true;
                } else if (installed) {
                    installed = false;
                    lastResultOk = true;
                }
                return reply(12, OK, new byte[]{0, (byte) (lastResultOk ? 1 : 0)});
            case 40:
            case 41:
                if (batteryMv < DEAD_MV) {
                    event("battery dead");
                    return reply(id, BATTERY_DEAD, null);
                }
                motorOperation = id;
                motorPolls = 1;
                lastResultOk = false;
                return reply(id, OK, null);
            case 50:
                out.write(mountedRight ? 1 : 0);
                out.write(motorOption ? 1 : 0);
                out.writeShort(goodThreshold);
                out.writeShort(badThreshold);
                out.writeShort(sessionMax);
                out.writeShort(minimumWake);
                out.write(sound ? 1 : 0);
                out.write(lockKind);
                out.write(serial);
                out.writeShort(lowLevel);
                return reply(50, OK, data.toByteArray());
            case 51:
                mountedRight = in.read() == 1;
                motorOption = in.read() == 1;
                goodThreshold = in.readShort();
                badThreshold = in.readShort();
                sessionMax = in.readShort();
                minimumWake = in.readShort();
                sound = in.read() == 1;
                lockKind = in.readByte();
                if (in.available() >= 2) {
                    lowLevel = in.readShort();
                }
                return reply(51, OK, null);
            case 54:
                for (int t : timings) {
                    out.writeShort(t);
                }
                out.write(boostTime);
                out.writeShort(holdTimeUnlock);
                return reply(54, OK, data.toByteArray());
            case 55:
                for (int i = 0; i < timings.length; i++) {
                    timings[i] = in.readUnsignedShort();
                }
                if (in.available() >= 1) {
                    boostTime = in.read();
                }
                if (in.available() >= 2) {
                    holdTimeUnlock = in.readShort();
                }
                return reply(55, OK, null);
            case 60:
                int[] version = versionNumbers(firmwareVersion);
                return reply(60, OK, new byte[]{(byte) version[0], (byte) version[1], (byte) version[2], 4, 7,
                        0, (byte) lockKind, 0, 1});
            case 61:
                in.read(); // manufacturer
                int total = in.readInt();
                in.readInt(); // block number
                in.readShort(); // pages - 1
                incomingImage = total > 0 && total <= 1024 * 1024 ? new byte[total] : null;
                incomingBytes = 0;
                return reply(61, incomingImage != null ? OK : BAD_IMAGE, null);
            case 62:
                int offset = in.readInt();
                int length = in.readUnsignedShort();
                if (incomingImage == null || offset != incomingBytes || offset + length > incomingImage.length) {
                    return reply(62, BAD_IMAGE, null);
                }
                in.readFully(incomingImage, offset, length);
                incomingBytes += length;
                return reply(62, OK, null);
            case 63:
                if (incomingImage == null || incomingBytes != incomingImage.length) {
                    return reply(63, BAD_IMAGE, null);
                }
                firmwareImage = incomingImage;
                incomingImage = null;
                String newVersion = LockDevices.versionOf(firmwareImage);
                if (newVersion != null) {
                    firmwareVersion = newVersion;
                }
                installed = true;
                restartUntil = System.currentTimeMillis() + 1000L;
                event("firmware " + firmwareVersion);
                return reply(63, OK, null);
            default:
                return reply(id, UNKNOWN_COMMAND, null);
        }
    }

    private byte[] reply(int id, int status, byte[] data) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeShort(id);
        out.writeShort(status);
        int level = Math.min(batteryMv, 0x3FFF);
        out.writeShort(level | (batteryMv < lowLevel ? 0x8000 : 0) | (batteryMv < badThreshold ? 0x4000 : 0));
        Calendar now = calendar(clock());
        out.write(now.get(Calendar.YEAR) - 2000);
        out.write(now.get(Calendar.MONTH) + 1);
        out.write(now.get(Calendar.DAY_OF_MONTH));
        out.write(now.get(Calendar.HOUR_OF_DAY));
        out.write(now.get(Calendar.MINUTE));
        out.write(now.get(Calendar.SECOND));
        if (data != null) {
            out.writeInt(data.length);
            out.write(data);
        }
        return bytes.toByteArray();
    }

    /** The year byte is taken as signed, so the window bounds reach back before 2000. */
    private static long date(byte[] b, int at) {
        Calendar c = calendar(0);
        c.set(2000 + b[at], (b[at + 1] & 0xFF) - 1, b[at + 2] & 0xFF, b[at + 3] & 0xFF, b[at + 4] & 0xFF,
                b[at + 5] & 0xFF);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static byte[] md2(byte[] key, byte[] challenge) {
        try {
            MessageDigest md2 = MessageDigest.getInstance("MD2");
            md2.update(key);
            md2.update(challenge);
            return md2.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int[] versionNumbers(String version) {
        int[] numbers = new int[3];
        String[] parts = version == null ? new String[0] : version.replaceAll("[^0-9.]", "").split("\\.");
        for (int i = 0; i < 3 && i < parts.length; i++) {
            numbers[i] = parts[i].isEmpty() ? 0 : Integer.parseInt(parts[i]);
        }
        return numbers;
    }

    /** A one-way byte link: blocking reads, available() counts what is waiting, close ends it for both ends. */
    static final class Pipe {
        private byte[] buffer = new byte[512];
        private int head;
        private int count;
        private boolean closed;

        final InputStream in = new InputStream() {
            @Override
            public int read() throws IOException {
                synchronized (Pipe.this) {
                    while (count == 0 && !closed) {
                        try {
                            Pipe.this.wait();
                        } catch (InterruptedException e) {
                            throw new InterruptedIOException();
                        }
                    }
                    if (count == 0) {
                        return -1;
                    }
                    int b = buffer[head] & 0xFF;
                    head = (head + 1) % buffer.length;
                    count--;
                    return b;
                }
            }

            @Override
            public int available() {
                synchronized (Pipe.this) {
                    return count;
                }
            }

            @Override
            public void close() {
                Pipe.this.close();
            }
        };

        final OutputStream out = new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                synchronized (Pipe.this) {
                    if (closed) {
                        throw new IOException("The link is closed");
                    }
                    if (count == buffer.length) {
                        byte[] bigger = new byte[buffer.length * 2];
                        for (int i = 0; i < count; i++) {
                            bigger[i] = buffer[(head + i) % buffer.length];
                        }
                        buffer = bigger;
                        head = 0;
                    }
                    buffer[(head + count) % buffer.length] = (byte) b;
                    count++;
                    Pipe.this.notifyAll();
                }
            }

            @Override
            public void close() {
                Pipe.this.close();
            }
        };

        synchronized void close() {
            closed = true;
            notifyAll();
        }

        synchronized boolean isClosed() {
            return closed;
        }
    }
}

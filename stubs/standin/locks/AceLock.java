// Stand-in for an ACE door lock (BLE GATT; not app code, the locks cannot be had here). It plugs into Robolectric's
// Bluetooth shadows: the phone's connectGatt reaches it through ShadowBluetoothDevice's connection interceptor, and
// it answers the writes the app makes with notifications, as the lock does over the air.
package standin.locks;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * An ACE lock. One GATT service with two characteristics, both written and notified: 3001 carries the key
 * handshake, 3002 the commands. The handshake: the phone writes its key index and key window (4 bytes each, LE,
 * seconds); the lock derives the session key from the TBDN key it holds for that index and that window, sends a
 * random block encrypted with it, and expects the block back; then it checks its clock against the window. It
 * answers 0 (open), 1 (wrong key) or 2 (window does not hold its clock: the key has expired). Commands and answers
 * are [group, sub, ...] (see LockConnection). Settings connect without the handshake, and the install screen's test
 * run (flag 1) needs none; a keyed access does. Command [4,0] restarts the lock in its firmware loader: it drops the
 * link, and the next link speaks the loader protocol (header on 3002, image in chunks on 3001, CRC-16/XMODEM).
 */
public final class AceLock extends StandInLock {
    static final UUID SERVICE = UUID.fromString("00003000-1212-efde-1523-785feabcd124");
    static final UUID HANDSHAKE = UUID.fromString("00003001-1212-efde-1523-785feabcd124");
    static final UUID COMMANDS = UUID.fromString("00003002-1212-efde-1523-785feabcd124");
    static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private static final int MAX_IMAGE = 256 * 1024;
    private static final int MAX_WRITE = 20;
    private static final int GATT_INVALID_ATTRIBUTE_LENGTH = 0x0D;
    private static final int BLACKLIST_SIZE = 16;
    private static final SecureRandom random = new SecureRandom();

    final String tbdnk;
    final int keyIndex;
    String firmwareVersion;
    String hardwareVersion = "3";
    /** The system label the info request returns: "hardware:software". */
    String label = "1:7";
    final Map<Integer, Integer> config = new LinkedHashMap<>();
    final List<byte[]> blacklist = new ArrayList<>();
    boolean loaderMode;
    byte[] firmwareImage;
    boolean doorOpen;
    private Link waitingForDoor;

    /**
     * @param deviceType 5 ACE, 6 ACE S, 7 ACE Gate S, 8 ACE Med, 9 ACE Gate, 10 ACE Split
     * @param tbdnk      the TBDN key it holds (as the server hands it out, Base64)
     * @param keyIndex   the key index (the TBDN address as a number)
     */
    public AceLock(String address, int deviceType, String tbdnk, int keyIndex, String firmwareVersion) {
        super(address, deviceType, 3000);
        this.tbdnk = tbdnk;
        this.keyIndex = keyIndex;
        this.firmwareVersion = firmwareVersion;
        config.put(2, 1);        // audio volume LOW
        config.put(4, 7);        // sound from 07
        config.put(6, 22);       // sound to 22
        config.put(8, 0);        // lock type NORMAL
        config.put(10, 0);       // mounted clockwise, no boost
        config.put(12, 5);       // lock timeout
        config.put(14, 0);       // no reed switch
        config.put(16, 3);       // button TOGGLE
        config.put(20, 0xC000);  // low battery warnings: sound and light
        config.put(76, 0xF8);    // TX power NORMAL
    }

    public synchronized String firmwareVersion() {
        return firmwareVersion;
    }

    /** The image the firmware loader last installed, or null. */
    public synchronized byte[] firmwareImage() {
        return firmwareImage;
    }

    public synchronized Map<Integer, Integer> configuration() {
        return new LinkedHashMap<>(config);
    }

    public synchronized int blacklistSize() {
        return blacklist.size();
    }

    /** Opens or closes the door; a lock command waits (answering "door open") until the door is closed. */
    public void setDoorOpen(boolean open) {
        Link waiting;
        synchronized (this) {
            doorOpen = open;
            waiting = open ? null : waitingForDoor;
            waitingForDoor = null;
        }
        if (waiting != null) {
            waiting.notify(COMMANDS, lockOnceClosed());
        }
    }

    @Override
    void attach(BluetoothDevice device) {
        ShadowBluetoothDevice shadow = Shadow.extract(device);
        shadow.setGattConnectionInterceptor(this::onNewGattConnection);
    }

    /**
     * The advertisement: flags, then the manufacturer data the app's LeScanner reads. The S models name themselves
     * by company id followed by the maker's 18 E2 88; the older ones by the 0x0451 record of structure type 4 with
     * the model in the top bits of its next byte.
     */
    byte[] advertisement() {
        switch (deviceType) {
            case 6:
                return new byte[]{2, 1, 6, 7, (byte) 0xFF, 0x09, 0x25, 0x18, (byte) 0xE2, (byte) 0x88, 0};
            case 7:
                return new byte[]{2, 1, 6, 7, (byte) 0xFF, 0x09, 0x12, 0x18, (byte) 0xE2, (byte) 0x88, 0};
            case 8:
                return new byte[]{2, 1, 6, 7, (byte) 0xFF, 0x09, 0x07, 0x18, (byte) 0xE2, (byte) 0x88, 0};
            default:
                int model = deviceType == 9 ? 0x40 : 0x00;
                return new byte[]{2, 1, 6, 8, (byte) 0xFF, 0x51, 0x04, 0x04, (byte) model, 0x18, (byte) 0xE2, (byte) 0x88};
        }
    }

    private void onNewGattConnection(BluetoothGatt gatt) {
        if (!inRange) {
            return; // nobody answers; the phone's connect times out
        }
        ShadowBluetoothGatt shadow = Shadow.extract(gatt);
        Link link = new Link(gatt, shadow.getGattCallback(), loaderMode);
        shadow.setGattCallback(link);
        shadow.addDiscoverableService(link.service);
        LockDevices.post(() -> shadow.notifyConnection(address));
    }

    // ---- the lock's side of one link

    private synchronized void received(Link link, UUID characteristic, byte[] value) {
        if (link.loader) {
            loader(link, characteristic, value);
        } else if (characteristic.equals(HANDSHAKE)) {
            handshake(link, value);
        } else if (value.length >= 2) {
            command(link, value);
        }
    }

    private void handshake(Link link, byte[] value) {
        if (value.length == 12) {
            int index = le32(value, 0);
            link.start = le32(value, 4) & 0xFFFFFFFFL;
            link.end = le32(value, 8) & 0xFFFFFFFFL;
            link.authenticated = false;
            byte[] block = new byte[16];
            random.nextBytes(block);
            byte[] sessionKey = index == keyIndex ? sessionKey(index, link.start, link.end) : null;
            link.expected = sessionKey != null ? block : null;
            link.notify(HANDSHAKE, aes(sessionKey != null ? sessionKey : randomKey(), block));
        } else if (value.length == 16) {
            long now = clock() / 1000L;
            int answer;
            if (link.expected == null || !Arrays.equals(link.expected, value) || blacklisted()) {
                answer = 1;
                event("refused: wrong key");
            } else if (now < link.start || now > link.end) {
                answer = 2;
                event("refused: key window " + link.start + ".." + link.end + " does not hold " + now);
            } else {
                answer = 0;
                link.authenticated = true;
            }
            link.expected = null;
            link.notify(HANDSHAKE, new byte[]{(byte) answer});
            if (answer != 0) {
                link.drop();
            }
        }
    }

    /** The session key, computed here from the key the lock holds: MD5(MD5-hex of the key, index, start, end). */
    private byte[] sessionKey(int index, long start, long end) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            StringBuilder keyHash = new StringBuilder();
            for (byte b : md5.digest(tbdnk.getBytes(StandardCharsets.UTF_8))) {
                keyHash.append(String.format("%02x", b & 0xFF));
            }
            md5.update(keyHash.toString().getBytes(StandardCharsets.UTF_8));
            md5.update(le32((int) index));
            md5.update(le32((int) start));
            md5.update(le32((int) end));
            return md5.digest();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] aes(byte[] key, byte[] block) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(block);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] randomKey() {
        byte[] key = new byte[16];
        random.nextBytes(key);
        return key;
    }

    private boolean blacklisted() {
        String phone = LockDevices.phoneAddress();
        for (byte[] mac : blacklist) {
            if (phone != null && phone.equalsIgnoreCase(macText(mac))) {
                return true;
            }
        }
        return false;
    }

    private void command(Link link, byte[] v) {
        int group = v[0];
        int sub = v[1];
        switch (group) {
            case 0:
                if (sub == 3 && v.length == 4) {
                    byte[] answer = action(link, v[2], v[3] == 1);
                    if (answer != null) {
                        link.notify(COMMANDS, answer);
                    }
                }
                break;
            case 1:
                if (sub == 0 && v.length == 4) {
                    int type = le16(v, 2);
                    Integer value = config.get(type);
                    link.notify(COMMANDS, value == null ? new byte[]{1, 0, v[2], v[3]}
                            : new byte[]{1, 0, v[2], v[3], (byte) value.intValue(), (byte) (value >> 8)});
                } else if (sub == 1 && v.length == 6) {
                    config.put(le16(v, 2), le16(v, 4));
                    link.notify(COMMANDS, v.clone());
                } else if (sub == 2) {
                    byte[] seconds = le32((int) (clock() / 1000L));
                    link.notify(COMMANDS, new byte[]{1, 2, seconds[0], seconds[1], seconds[2], seconds[3]});
                } else if (sub == 3 && v.length == 6) {
                    clockOffset = (le32(v, 2) & 0xFFFFFFFFL) * 1000L - System.currentTimeMillis();
                    link.notify(COMMANDS, new byte[]{1, 3});
                }
                break;
            case 2:
                switch (sub) {
                    case 0:
                        link.notify(COMMANDS, new byte[]{2, 0, (byte) batteryState(), (byte) (locked ? 1 : 0),
                                (byte) batteryMv, (byte) (batteryMv >> 8)});
                        break;
                    case 1:
                        link.notify(COMMANDS, text(1, label));
                        break;
                    case 2:
                        link.notify(COMMANDS, text(2, firmwareVersion));
                        break;
                    case 4:
                        link.notify(COMMANDS, text(4, hardwareVersion));
                        break;
                    case 6:
                        link.notify(COMMANDS, new byte[]{2, 6, (byte) deviceType});
                        break;
                    default:
                        break;
                }
                break;
            case 3:
                logs(link, sub);
                break;
            case 4:
                if (sub == 0) {
                    loaderMode = true;
                    event("firmware loader");
                    link.drop();
                }
                break;
            case 5:
                if (sub == 0) {
                    blacklist.clear();
                    link.notify(COMMANDS, new byte[]{5, 0, 0});
                } else if (sub == 1 && v.length == 8) {
                    boolean room = blacklist.size() < BLACKLIST_SIZE;
                    if (room) {
                        blacklist.add(Arrays.copyOfRange(v, 2, 8));
                    }
                    link.notify(COMMANDS, new byte[]{5, 1, (byte) (room ? 0 : 1)});
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs an output operation: 1 lock, 2 unlock, 3 report the bolt. Answers [0,3,result,battery,seconds,0,retries
     * LE,code LE]; result 0 done, 6 battery dead, 10 door open (the lock waits for it to close), 12 refused.
     */
    private byte[] action(Link link, int operation, boolean test) {
        int result;
        if (!test && !link.authenticated) {
            result = 12;
            event("refused: no key");
        } else if (batteryState() == 3) {
            result = 6;
            event("battery dead");
        } else if (operation == 1 && doorOpen) {
            waitingForDoor = link;
            result = 10;
        } else {
            result = 0;
            if (operation == 1 || operation == 2) {
                locked = operation == 1;
                event(locked ? "lock" : "unlock");
            }
        }
        return action(result);
    }

    private synchronized byte[] lockOnceClosed() {
        locked = true;
        event("lock");
        return action(0);
    }

    private byte[] action(int result) {
        return new byte[]{0, 3, (byte) result, (byte) batteryState(), 1, 0, 0, 0, 0, 0};
    }

    /** 0 OK, 1 low, 2 critical, 3 empty. */
    private int batteryState() {
        return batteryMv >= 2600 ? 0 : batteryMv >= 2400 ? 1 : batteryMv >= 2200 ? 2 : 3;
    }

    /** [3,0] says which log there is (2: the lock log); [3,2] sends it in 12-byte records, then a short end packet. */
    private void logs(Link link, int sub) {
        if (sub == 0) {
            link.notify(COMMANDS, new byte[]{3, 0, 2});
        } else if (sub == 1 || sub == 2) {
            for (String e : events) {
                byte[] record = new byte[14];
                record[0] = 3;
                record[1] = (byte) sub;
                byte[] text = e.getBytes(StandardCharsets.US_ASCII);
                System.arraycopy(text, 0, record, 2, Math.min(12, text.length));
                link.notify(COMMANDS, record);
            }
            link.notify(COMMANDS, new byte[]{3, (byte) sub});
        }
    }

    /** The firmware loader: header [0, length LE32, CRC LE16] on 3002, then the image in chunks on 3001. */
    private void loader(Link link, UUID characteristic, byte[] v) {
        if (characteristic.equals(COMMANDS)) {
            if (v.length == 7 && v[0] == 0) {
                int length = le32(v, 1);
                link.imageLength = length;
                link.imageCrc = le16(v, 5);
                link.image = new ByteArrayOutputStream();
                link.notify(COMMANDS, new byte[]{(byte) (length <= 0 || length > MAX_IMAGE ? 0x05 : 0x01)});
            } else {
                link.notify(COMMANDS, new byte[]{0x04});
            }
        } else if (link.image != null) {
            link.image.write(v, 0, v.length);
            int size = link.image.size();
            if (size > link.imageLength) {
                link.image = null;
                link.notify(COMMANDS, new byte[]{0x06});
            } else if (size == link.imageLength) {
                byte[] image = link.image.toByteArray();
                link.image = null;
                if (crc16Xmodem(image) != link.imageCrc) {
                    link.notify(COMMANDS, new byte[]{0x07});
                } else {
                    firmwareImage = image;
                    String version = LockDevices.versionOf(image);
                    if (version != null) {
                        firmwareVersion = version;
                    }
                    loaderMode = false;
                    event("firmware " + firmwareVersion);
                    link.notify(COMMANDS, new byte[]{0x03});
                    link.drop(); // restarts into the new firmware
                }
            }
        }
    }

    /** CRC-16/XMODEM (polynomial 0x1021, initial 0), bit by bit. */
    static int crc16Xmodem(byte[] data) {
        int crc = 0;
        for (byte b : data) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
                crc &= 0xFFFF;
            }
        }
        return crc;
    }

    private static byte[] text(int item, String value) {
        byte[] bytes = value.getBytes(StandardCharsets.US_ASCII);
        byte[] packet = new byte[bytes.length + 2];
        packet[0] = 2;
        packet[1] = (byte) item;
        System.arraycopy(bytes, 0, packet, 2, bytes.length);
        return packet;
    }

    private static String macText(byte[] reversed) {
        StringBuilder text = new StringBuilder();
        for (int i = 5; i >= 0; i--) {
            text.append(String.format("%02X", reversed[i] & 0xFF)).append(i > 0 ? ":" : "");
        }
        return text.toString();
    }

    private static int le16(byte[] v, int at) {
        return (v[at] & 0xFF) | (v[at + 1] & 0xFF) << 8;
    }

    private static int le32(byte[] v, int at) {
        return (v[at] & 0xFF) | (v[at + 1] & 0xFF) << 8 | (v[at + 2] & 0xFF) << 16 | (v[at + 3] & 0xFF) << 24;
    }

    private static byte[] le32(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    /**
     * One GATT link as the lock sees it. It stands between Robolectric's GATT shadow and the app's callback: the
     * shadow reports the app's writes here at once; the lock takes the written bytes, and the events reach the app
     * later on the main looper, in order, as they would from the Bluetooth stack.
     */
    final class Link extends BluetoothGattCallback {
        final BluetoothGatt gatt;
        final BluetoothGattCallback app;
        final BluetoothGattService service;
        final boolean loader;
        final Set<UUID> notifying = new HashSet<>();
        long start;
        long end;
        byte[] expected;
        boolean authenticated;
        int imageLength;
        int imageCrc;
        ByteArrayOutputStream image;
        private volatile boolean up = true;
        private boolean appGone;

        Link(BluetoothGatt gatt, BluetoothGattCallback app, boolean loader) {
            this.gatt = gatt;
            this.app = app;
            this.loader = loader;
            service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            for (UUID uuid : new UUID[]{HANDSHAKE, COMMANDS}) {
                BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid,
                        BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                        BluetoothGattCharacteristic.PERMISSION_WRITE);
                c.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                        BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
                service.addCharacteristic(c);
            }
        }

        /** Sends a notification on one of the lock's characteristics, if the phone has turned them on. */
        void notify(UUID uuid, byte[] value) {
            forward(() -> {
                if (notifying.contains(uuid)) {
                    BluetoothGattCharacteristic c = service.getCharacteristic(uuid);
                    c.setValue(value);
                    app.onCharacteristicChanged(gatt, c);
                }
            });
        }

        /** The lock ends the link (a restart). */
        void drop() {
            up = false;
            LockDevices.post(() -> ((ShadowBluetoothGatt) Shadow.extract(gatt)).notifyDisconnection(address));
        }

        private void forward(Runnable event) {
            LockDevices.post(() -> {
                if (!appGone) {
                    event.run();
                }
            });
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                up = false;
                synchronized (AceLock.this) {
                    if (waitingForDoor == this) {
                        waitingForDoor = null;
                    }
                }
            }
            forward(() -> {
                app.onConnectionStateChange(g, status, newState);
                if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    appGone = true;
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            forward(() -> app.onServicesDiscovered(g, status));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            byte[] value = descriptor.getValue();
            if (value != null && Arrays.equals(value, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                notifying.add(descriptor.getCharacteristic().getUuid());
            } else {
                notifying.remove(descriptor.getCharacteristic().getUuid());
            }
            forward(() -> app.onDescriptorWrite(g, descriptor, status));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            byte[] value = characteristic.getValue().clone();
            UUID uuid = characteristic.getUuid();
            // A write holds at most 20 bytes on the default MTU; a longer one is refused.
            boolean fits = value.length <= MAX_WRITE;
            forward(() -> app.onCharacteristicWrite(g, characteristic, fits ? status : GATT_INVALID_ATTRIBUTE_LENGTH));
            if (up && fits) {
                received(this, uuid, value);
            }
        }
    }
}

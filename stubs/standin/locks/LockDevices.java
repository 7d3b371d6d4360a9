// Stand-in for the door lock devices around the phone (not app code; the locks cannot be had here): the registry a
// run uses to put lock stand-ins in place, and the air between them and the phone's Bluetooth as Robolectric plays it.
package standin.locks;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import se.dravavia.tesapp.managers.bluetooth.BluetoothConnection;
import se.dravavia.tesapp.managers.bt.LockFactoryHolder;
import se.dravavia.tesapp.managers.bt.commonlock.SessionFactory;
import standin.server.State;

/**
 * Puts lock stand-ins in place for a run (a test, or the app's start): {@link #placeSeedLocks()} places the locks the
 * stand-in server's seed names, with the same addresses, types and TBDN keys, or {@link #place} one lock. Once a lock
 * is in place: ACE locks advertise to the LE scans the phone runs (ShadowBluetoothAdapter's LE scan callbacks) and
 * take its GATT connections; BT and Gear locks answer the phone's classic discovery (ACTION_FOUND); the app's
 * SessionFactory (LockFactoryHolder) opens links to BT locks, and BluetoothConnection's socket factory hook to Gear
 * locks. Everything the locks tell the phone arrives on the main looper. Call {@link #clear()} when the run ends.
 * The phone's Bluetooth must be on (ShadowBluetoothAdapter.setEnabled) for the app to scan and connect.
 */
public final class LockDevices {
    private static final long INQUIRY_MILLIS = 12000L;

    private static final Map<String, StandInLock> locks = new LinkedHashMap<>();
    private static Map<String, String> firmwareCatalogue;
    private static Handler main;
    private static Air air;
    private static SessionFactory phoneFactory;

    private LockDevices() {
    }

    /** Places every lock of the stand-in server's seed (all departments) and returns them. */
    public static synchronized List<StandInLock> placeSeedLocks() throws IOException {
        List<StandInLock> placed = new ArrayList<>();
        JsonObject seed = State.seed();
        for (JsonElement d : seed.getAsJsonArray("departments")) {
            JsonObject department = d.getAsJsonObject();
            if (!department.has("locks")) {
                continue;
            }
            for (JsonElement l : department.getAsJsonArray("locks")) {
                JsonObject lock = l.getAsJsonObject();
                String address = colons(lock.get("deviceAddress").getAsString());
                if (locks.containsKey(address)) {
                    continue;
                }
                int type = lock.get("deviceType").getAsInt();
                JsonObject tbdn = lock.getAsJsonObject("tbdn");
                String tbdnk = tbdn.get("tbdnk").getAsString();
                String firmware = text(lock, "firmwareVersion");
                StandInLock device = type < 5 ? new BtLock(address, type, tbdnk, text(lock, "serialNumber"), firmware)
                        : type <= 10 ? new AceLock(address, type, tbdnk, Integer.parseInt(tbdn.get("address").getAsString()), firmware)
                        : new GearLock(address, tbdnk);
                placed.add(place(device));
            }
        }
        return placed;
    }

    /** Puts one lock in place (replacing one at the same address). */
    public static synchronized <T extends StandInLock> T place(T lock) {
        if (air == null) {
            main = new Handler(Looper.getMainLooper());
            phoneFactory = LockFactoryHolder.getFactory();
            LockFactoryHolder.setFactory(LockDevices::openSession);
            BluetoothConnection.socketFactory = LockDevices::socket;
            air = new Air();
            Thread thread = new Thread(air, "lock stand-ins");
            thread.setDaemon(true);
            thread.start();
        }
        locks.put(lock.address, lock);
        lock.attach(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(lock.address));
        return lock;
    }

    /** The lock at this address ("AA:BB:..." or without colons), or null. */
    public static synchronized StandInLock find(String address) {
        return address == null ? null : locks.get(colons(address));
    }

    public static synchronized List<StandInLock> all() {
        return new ArrayList<>(locks.values());
    }

    /** Takes every lock away and gives the app back its own ways of opening links. */
    public static synchronized void clear() {
        for (StandInLock lock : locks.values()) {
            lock.dropLinks();
        }
        locks.clear();
        if (air != null) {
            air.running = false;
            air = null;
            LockFactoryHolder.setFactory(phoneFactory);
            BluetoothConnection.socketFactory = null;
        }
    }

    // ---- for the locks

    static void post(Runnable event) {
        Handler handler;
        synchronized (LockDevices.class) {
            handler = main;
        }
        if (handler != null) {
            handler.post(event);
        }
    }

    /** The version the seed's firmware catalogue gives this image, or null. */
    static synchronized String versionOf(byte[] image) {
        if (firmwareCatalogue == null) {
            firmwareCatalogue = new HashMap<>();
            try {
                for (JsonElement d : State.seed().getAsJsonArray("departments")) {
                    JsonObject department = d.getAsJsonObject();
                    if (department.has("firmware")) {
                        for (Map.Entry<String, JsonElement> f : department.getAsJsonObject("firmware").entrySet()) {
                            String data = f.getValue().getAsJsonObject().get("data").getAsString();
                            firmwareCatalogue.put(Base64.getEncoder().encodeToString(Base64.getMimeDecoder().decode(data)), f.getKey());
                        }
                    }
                }
            } catch (IOException | RuntimeException e) {
                // no seed: no versions known
            }
        }
        return firmwareCatalogue.get(Base64.getEncoder().encodeToString(image));
    }

    static String phoneAddress() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter == null ? null : adapter.getAddress();
    }

    /** Robolectric's BluetoothDevice needs a class for discovery; BluetoothClass has no public constructor. */
    static BluetoothClass bluetoothClass(int deviceClass) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(deviceClass);
        parcel.setDataPosition(0);
        BluetoothClass bluetoothClass = BluetoothClass.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return bluetoothClass;
    }

    /** "001a7dda7111" or "00:1a:7d:da:71:11" → "00:1A:7D:DA:71:11". */
    static String colons(String address) {
        String hex = address.replace(":", "").toUpperCase();
        return hex.length() == 12 ? hex.replaceAll("(..)(?!$)", "$1:") : address.toUpperCase();
    }

    private static String text(JsonObject object, String key) {
        JsonElement e = object.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    // ---- the links the app opens

    private static se.dravavia.tesapp.managers.bt.commonlock.Session openSession(String address) throws IOException {
        StandInLock lock = find(address);
        if (lock instanceof BtLock) {
            return ((BtLock) lock).new Link();
        }
        throw new IOException("No answer from " + address);
    }

    private static BluetoothSocket socket(BluetoothDevice device) throws IOException {
        StandInLock lock = find(device.getAddress());
        if (lock instanceof GearLock) {
            return ((GearLock) lock).socket();
        }
        BluetoothSocket socket = Shadow.newInstanceOf(BluetoothSocket.class);
        ((ShadowBluetoothSocket) Shadow.extract(socket)).setConnectException(new IOException("No answer from " + device.getAddress()));
        socket.close();
        return socket;
    }

    // ---- the air

    /**
     * Every 300 ms, on the main looper: each ACE lock in range advertises to the LE scans running, and each BT or
     * Gear lock in range answers a running discovery once per inquiry (12 s, as Android's).
     */
    private static final class Air implements Runnable {
        volatile boolean running = true;
        private final AtomicBoolean posted = new AtomicBoolean();
        private final Map<String, Long> answered = new HashMap<>();

        @Override
        public void run() {
            while (running) {
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    return;
                }
                if (running && posted.compareAndSet(false, true)) {
                    post(() -> {
                        posted.set(false);
                        if (running) {
                            broadcast();
                        }
                    });
                }
            }
        }

        private void broadcast() {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter == null || !adapter.isEnabled()) {
                return;
            }
            ShadowBluetoothAdapter shadow = Shadow.extract(adapter);
            List<BluetoothAdapter.LeScanCallback> scans;
            try {
                scans = new ArrayList<>(shadow.getLeScanCallbacks());
            } catch (ConcurrentModificationException e) {
                scans = Collections.emptyList();
            }
            boolean inquiry = adapter.isDiscovering();
            if (!inquiry) {
                answered.clear();
            }
            long now = System.currentTimeMillis();
            for (StandInLock lock : all()) {
                if (!lock.inRange) {
                    continue;
                }
                BluetoothDevice device = adapter.getRemoteDevice(lock.address);
                if (lock instanceof AceLock) {
                    if (!((AceLock) lock).loaderMode) {
                        for (BluetoothAdapter.LeScanCallback scan : scans) {
                            scan.onLeScan(device, lock.rssi, ((AceLock) lock).advertisement());
                        }
                    }
                } else if (inquiry) {
                    Long at = answered.get(lock.address);
                    if (at == null || now - at > INQUIRY_MILLIS) {
                        answered.put(lock.address, now);
                        Intent found = new Intent(BluetoothDevice.ACTION_FOUND);
                        found.putExtra(BluetoothDevice.EXTRA_DEVICE, device);
                        found.putExtra(BluetoothDevice.EXTRA_RSSI, (short) lock.rssi);
                        found.putExtra(BluetoothDevice.EXTRA_CLASS, device.getBluetoothClass());
                        RuntimeEnvironment.getApplication().sendBroadcast(found);
                    }
                }
            }
        }
    }
}

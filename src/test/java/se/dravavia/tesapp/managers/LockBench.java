package se.dravavia.tesapp.managers;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import se.dravavia.tesapp.AppRun;
import se.dravavia.tesapp.TESApp;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.data.model.TimeSlot;
import se.dravavia.tesapp.managers.lock.LockCallback;
import se.dravavia.tesapp.managers.lock.LockDevice;
import se.dravavia.tesapp.managers.lock.LockError;
import se.dravavia.tesapp.managers.lock.LockManager;
import se.dravavia.tesapp.managers.lock.ScanListener;
import se.dravavia.tesapp.managers.lock.settings.LockCommand;
import standin.locks.LockDevices;
import standin.locks.StandInLock;
import standin.server.StandInServer;

/**
 * What the lock tests share: the phone's Bluetooth on, a user's store open, locks stored as the lock list stores
 * them, the app's LockManager, and a callback that records how a lock job ended.
 */
public final class LockBench {
    public final RealmRepository repository;
    public final LockManager locks;

    public LockBench() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        repository = TESApp.getAppComponent().getRealmRepository();
        repository.openRealm("U100", "Anna Svensson");
        locks = TESApp.getAppComponent().getLockManager();
    }

    public void close() {
        LockDevices.clear();
        repository.closeSession();
        repository.baseRealm.close();
        // a fresh session next time; the message and session realms may still be held by an app of another test
        io.realm.Realm.deleteRealm(repository.realmConfig.appConfig);
    }

    /** A TBDN key as the server hands it out. */
    public static TimeSlot key(String tbdnk, String keyIndex, long fromSeconds, long untilSeconds) {
        TimeSlot key = new TimeSlot();
        key.setTbdnk(tbdnk);
        key.setAddress(keyIndex);
        key.setValidFromSeconds((int) fromSeconds);
        key.setValidUntilSeconds((int) untilSeconds);
        return key;
    }

    public static long nowSeconds() {
        return System.currentTimeMillis() / 1000L;
    }

    /** Stores the lock with its key in the user's store, keyed by its address without colons. */
    public Lock store(StandInLock device, TimeSlot key, String recommendedFirmware) {
        Lock lock = new Lock();
        lock.setDeviceAddress(device.id());
        lock.setDeviceType(device.deviceType);
        lock.setDeviceName("Door " + device.id());
        lock.setDescription("Door " + device.id());
        lock.setTbdn(key);
        lock.setRecommendedFirmwareVersion(recommendedFirmware);
        return repository.copyToSessionRealm(lock);
    }

    /** The lock as a scan reports it. */
    public static LockDevice found(StandInLock device) {
        return new LockDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(device.address),
                device.deviceType, device.id());
    }

    /** Runs the main looper (and lets the lock and app threads run) until done holds. */
    public static void runUntil(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("Timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** For the job tests: the phone's Bluetooth on and the seed's locks around it. */
    public static void seedLocksInRange() throws IOException {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        LockDevices.placeSeedLocks();
    }

    /** Runs the main looper in step with the clock, as the app's screens run, until done holds. */
    public static void await(BooleanSupplier done, long millis) throws Exception {
        AppRun.await(done::getAsBoolean, millis);
    }

    /** The lock events the server was told of ("report", "upgrade"), as "kind action deviceAddress state". */
    public static String serverEvents(StandInServer server) {
        StringBuilder events = new StringBuilder();
        for (com.google.gson.JsonElement e : server.department("D1").getAsJsonArray("lockEvents")) {
            com.google.gson.JsonObject event = e.getAsJsonObject();
            events.append(event.get("kind").getAsString()).append(' ')
                    .append(event.has("action") ? event.get("action").getAsString() : "").append(' ')
                    .append(event.get("deviceAddress").getAsString()).append(';');
        }
        return events.toString();
    }

    /** Records how a lock job ended. */
    public static final class Outcome implements LockCallback {
        public volatile boolean connected;
        public volatile Short event;
        public volatile LockError error;
        public volatile LockCommand message;
        public volatile Lock status;
        public volatile boolean closed;

        public boolean ended() {
            return event != null || error != null;
        }

        @Override
        public void onStarted() {
        }

        @Override
        public void onConnected() {
            connected = true;
        }

        @Override
        public void onMessage(LockCommand lockCommand) {
            message = lockCommand;
        }

        @Override
        public void onEvent(short lockEventCode) {
            event = lockEventCode;
        }

        @Override
        public void onError(LockError lockError) {
            error = lockError;
        }

        @Override
        public void onClosed() {
            closed = true;
        }

        @Override
        public void onTimeout() {
        }

        @Override
        public void onLockStatus(Lock lock) {
            status = lock;
        }
    }

    /** What a firmware upgrade tells its listener: done, failed, and the percent sent. */
    public static final class Progress implements ScanListener {
        public volatile boolean done;
        public volatile boolean failed;
        public volatile int percent;

        @Override
        public void onRssiChanged(int percent) {
            this.percent = percent;
        }

        @Override
        public void onStateChanged() {
            failed = true;
        }

        @Override
        public void onLockUpdated() {
            done = true;
        }

        @Override
        public void onLockRemoved() {
        }
    }
}

/*
 * Finds locks by switching, on a java.util.Timer, between an LE scan and classic Bluetooth
 * discovery, and posts each result to the main thread as a DeviceScanTask. startSearch runs a
 * targeted search that ends on a single-shot match or after about twelve seconds, reporting to a
 * ScanListener. startScanning alternates the two scans every four seconds until stop(). A
 * once-per-second poll prunes stale lastSeenLocks entries. connectTo runs only the LE scanner and
 * waits up to eight seconds for one address.
 */
package se.dravavia.tesapp.managers.lock;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import se.dravavia.android.ble.LeScanner;
import se.dravavia.android.ble.ScanResultListener;
import se.dravavia.android.firmware.protocol.DeviceModel;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.managers.bt.BluetoothScanner;
import se.dravavia.tesapp.managers.bt.DeviceFoundListener;
import se.dravavia.tesapp.utils.BluetoothEnabler;
import se.dravavia.tesapp.utils.UiUtils;

/**
 * Provides device scanning functionality for locks. It alternates between Bluetooth LE and
 * classic Bluetooth scans.
 */
public final class LockScanner {

    public interface ScanListener {
        void onLockFound(LockDevice lockDevice);
        void onLocksFound(List<LockDevice> devices);
        void onTimeout();
    }

    public interface ScanStopListener {
        void onStop();
    }

    public interface ConnectionListener {
        void onConnectionChanged(boolean value);
    }

    /**
     * Keyed by the device address as stored on Lock. The poll task on the Timer thread and
     * findLock both synchronize on this map.
     */
    final Map<String, LockDevice> lastSeenLocks;

    /**
     * Non-null only during a startSearch; it selects the targeted timing in startScanLoop and
     * receives the results in stop().
     */
    ScanListener targetLock;

    /**
     * Set by the first match; if it is still false when stop() runs, targetLock gets onTimeout.
     */
    private boolean scanCompleted;
    List<Lock> pendingLocks;
    private BluetoothEnabler connectivityCheck;

    /**
     * True while the LE scan phase runs and false while classic discovery runs.
     */
    boolean scanning;

    /**
     * While this is non-null, LE results are used only to look for targetAddress.
     */
    ConnectionListener connectionListener;
    public final List<Lock> locks;
    private List<LockDevice> foundLocks;

    RealmRepository settings;

    private TimerTask pollTask;
    /**
     * A cancelled TimerTask can't be scheduled again, so each restart builds a new one.
     * timeoutTask is shared by the scan-switching task, RestartTask and the connectTo timeout, so
     * starting one cancels another.
     */
    private TimerTask timeoutTask;

    String targetAddress;

    /**
     * Fires after the classic-discovery phase of a targeted search and ends the search through
     * stop().
     */
    final class RestartTask extends TimerTask {

        private RestartTask() {
        }

        @Override
        public final void run() {
            stop();
        }
    }

    private final class BtScanResultListener implements DeviceFoundListener {

        private BtScanResultListener() {
        }

        @Override
        public final void onDeviceFound(BluetoothDevice bluetoothDevice, int rssi, LockDevice.LockType type) {
            // The flag given to the task is whether targetLock was set when the device was found.
            if (targetLock != null) {
                mainHandler.post(DeviceScanTask.createTask(LockScanner.this, type, true, bluetoothDevice, rssi));
            } else {
                mainHandler.post(DeviceScanTask.createTask(LockScanner.this, type, false, bluetoothDevice, rssi));
            }
        }
    }

    private BluetoothAdapter bluetoothAdapter;

    private final class AceScanResultListener implements ScanResultListener {
        @Override
        public final void onDeviceFound(BluetoothDevice bluetoothDevice, int manufacturerId, int rssi) {
            if (connectionListener != null) {
                // Colons are stripped, so targetAddress must be given without colons.
                if (bluetoothDevice.getAddress().replace(":", "").equals(targetAddress)) {
                    connectionListener.onConnectionChanged(true);
                    aceScanner.stopScan();
                    // Clearing the listener stops the pending timeout task from also reporting
                    // false.
                    connectionListener = null;
                }

                // Returns even without a match, so no scan task is posted while a connection
                // attempt is pending.
                return;
            }

            // paused is set when a targeted search switches to classic discovery, so LE results
            // arriving after that are dropped until stop() clears it.
            if (!paused) {
                mainHandler.post(DeviceScanTask.createTask(LockScanner.this, LockDevice.LockType.ACE, manufacturerId == DeviceModel.ACE_LOCK, bluetoothDevice, rssi));
            }
        }

        private AceScanResultListener() {
        }
    }

    boolean paused;

    Timer timer;
    /**
     * Bound to the main looper, so processing of scan results and pruning runs on the main thread.
     */
    Handler mainHandler;
    ScanStopListener lockManager;
    BluetoothScanner btScanner;
    LeScanner aceScanner;

    public LockScanner(Context context, BluetoothAdapter bluetoothAdapter, RealmRepository settings, BluetoothEnabler connectivityCheck) {
        this.settings = settings;
        this.bluetoothAdapter = bluetoothAdapter;
        this.connectivityCheck = connectivityCheck;

        timer = new Timer();
        mainHandler = new Handler(context.getMainLooper());
        lastSeenLocks = new HashMap();
        locks = new ArrayList();

        aceScanner = new LeScanner(new AceScanResultListener(), bluetoothAdapter);
        btScanner = new BluetoothScanner(context, new BtScanResultListener(), bluetoothAdapter);
    }

    /**
     * A non-null lock becomes a one-element pending list and null clears the list; earlier matches
     * are dropped and no stop listener is kept.
     */
    public final void startSearch(ScanListener targetLock, Lock lock) {
        if (lock != null) {
            pendingLocks = new LinkedList<>();
            pendingLocks.add(lock);
        } else {
            pendingLocks = null;
        }

        foundLocks = null;
        this.targetLock = targetLock;
        startScanLoop((ScanStopListener) null);
    }

    /**
     * Scan for the given locks.
     * @param listener optional listener, kept while the scan runs.
     * @param goals list of locks to scan for.
     */
    public final void startScanning(ScanStopListener listener, List<Lock> goals) {
        pendingLocks = goals;
        startScanLoop(listener);
    }

    /**
     * Does nothing and calls no listener when Bluetooth can't be enabled.
     */
    public final void connectTo(ConnectionListener connectionListener, String address) {
        if (connectivityCheck.ensureBluetoothEnabled()) {
            this.connectionListener = connectionListener;
            targetAddress = address;
            aceScanner.startScan();
            // This also cancels a running scan loop's switching task.
            cancelTimeout();
            timeoutTask = new TimerTask() {
                @Override
                public final void run() {
                    if (LockScanner.this.connectionListener != null) {
                        LockScanner.this.connectionListener.onConnectionChanged(false);
                        aceScanner.stopScan();
                        LockScanner.this.connectionListener = null;
                    }
                }
            };
            timer.schedule(timeoutTask, 8000L);
        }
    }

    private void startScanLoop(ScanStopListener listener) {
        // Drops any pending connectTo listener; its timeout task is cancelled below, so that
        // listener gets no further call.
        connectionListener = null;
        if (connectivityCheck.ensureBluetoothEnabled()) {
            scanning = false;
            lockManager = listener;
            lastSeenLocks.clear();
            locks.clear();

            // Targeted timeline: LE scan from 0 to 4 s, classic discovery from 4 s to 12 s, then
            // RestartTask calls stop(). A single-shot match ends the search sooner.
            if (targetLock != null) {
                cancelTimeout();
                timeoutTask = new TimerTask() {
                    @Override
                    public final void run() {
                        if (scanning) {
                            paused = true;
                            aceScanner.stopScan();
                            btScanner.startDiscovery();
                            timeoutTask = new RestartTask();
                            timer.schedule(timeoutTask, 8000L);
                        }
                    }
                };
                timer.schedule(timeoutTask, 4000L);
                btScanner.stopDiscovery();
                aceScanner.startScan();
                // scanning was set false above, so this sets it to true.
                scanning = true ^ scanning;
            } else {
                cancelTimeout();
                timeoutTask = new TimerTask() {
                    @Override
                    public final void run() {
                        if (scanning) {
                            aceScanner.stopScan();
                            btScanner.startDiscovery();
                        } else {
                            btScanner.stopDiscovery();
                            aceScanner.startScan();
                        }
                        scanning = !scanning;
                    }
                };
                // The first run starts at once and sees scanning false, so it starts the LE scan;
                // 4 s later it switches to discovery, and so on until stop().
                timer.scheduleAtFixedRate(timeoutTask, 0L, 4000L);
            }

            cancelPoll();
            pollTask = new TimerTask() {
                @Override
                public final void run() {
                    Map map = new HashMap();
                    synchronized (lastSeenLocks) {
                        for (Map.Entry entry : lastSeenLocks.entrySet()) {
                            LockDevice lockDevice = (LockDevice) entry.getValue();
                            // For example, a device last seen 15 001 ms ago is dropped, while one
                            // seen exactly 15 000 ms ago is kept.
                            boolean remove = System.currentTimeMillis() - lockDevice.lastSeen > 15000L;

                            if (!remove) {
                                map.put(entry.getKey(), entry.getValue());
                            }
                        }

                        // Survivors are gathered first and the map is refilled under the same
                        // lock, so findLock never sees it half-pruned.
                        lastSeenLocks.clear();
                        lastSeenLocks.putAll(map);
                    }

                    mainHandler.post(new StaleDeviceRemover(LockScanner.this));
                }
            };
            timer.scheduleAtFixedRate(pollTask, 1000L, 1000L);
        }
    }

    /**
     * RestartTask calls this on the Timer thread, so targetLock callbacks from here may arrive off
     * the main thread.
     */
    public final void stop() {
        aceScanner.stopScan();
        btScanner.stopDiscovery();

        cancelPoll();
        cancelTimeout();

        lockManager = null;
        connectionListener = null;

        // Results are sent before the fields are reset: onLocksFound if any non-single-shot
        // matches were collected, then onTimeout if nothing matched.
        if (targetLock != null) {
            if (foundLocks != null) {
                targetLock.onLocksFound(foundLocks);
            }

            if (!scanCompleted) {
                targetLock.onTimeout();
            }
        }

        targetLock = null;
        scanning = false;
        paused = false;
        foundLocks = null;
        scanCompleted = false;
    }

    private void cancelPoll() {
        if (pollTask != null) {
            pollTask.cancel();
            pollTask = null;
        }
    }

    private void cancelTimeout() {
        if (timeoutTask != null) {
            timeoutTask.cancel();
            timeoutTask = null;
        }
    }

    /**
     * Returns null for a lock never seen or already pruned.
     */
    public final LockDevice findLock(Lock lock) {
        synchronized (lastSeenLocks) {
            return (LockDevice) lastSeenLocks.get(lock.getDeviceAddress());
        }
    }

    /**
     * Colons are inserted because getRemoteDevice needs a colon-separated address and throws
     * IllegalArgumentException otherwise. The int-type constructor picks the transport: for
     * example, device type 7 gives ACE (below 5 gives BT, up to 10 gives ACE, above that gives
     * GEARLOCK). It leaves deviceName unset.
     */
    public final LockDevice createLock(Lock lock) {
        return new LockDevice(bluetoothAdapter.getRemoteDevice(UiUtils.insertColons(lock.getDeviceAddress())),
                lock.getDeviceType(), lock.getDeviceAddress());
    }

    /**
     * Non-matching devices are ignored. A single-shot match reports the lock and ends the search
     * at once; other matches collect in foundLocks for stop() to deliver.
     */
    final void onDeviceFound(String appId, BluetoothDevice bluetoothDevice, boolean match, LockDevice.LockType type, boolean singleShot) {
        if (match) {
            scanCompleted = true;

            if (singleShot) {
                targetLock.onLockFound(new LockDevice(bluetoothDevice, type, appId));
                stop();
            } else {
                final LockDevice lock = new LockDevice(bluetoothDevice, type, appId);

                if (foundLocks == null) {
                    foundLocks = new LinkedList<>();
                }

                if (!foundLocks.contains(lock)) {
                    foundLocks.add(lock);
                }
            }
        }

    }
}

/*
 * Handles one Bluetooth scan result for a LockScanner. It looks the address up among stored locks
 * and settles the lock type and whether connecting is allowed. When a targetLock is set it reports
 * the device through onDeviceFound. Otherwise it tracks the device in lastSeenLocks and
 * scanner.locks, calling lockManager.onStop whenever locks changes. Both collections are changed
 * only under their own monitor.
 */
package se.dravavia.tesapp.managers.lock;

import android.bluetooth.BluetoothDevice;

import se.dravavia.tesapp.data.model.Lock;

final class DeviceScanTask implements Runnable {
    private final LockScanner scanner;
    private final LockDevice.LockType lockType;
    private final boolean allowConnect;
    private final BluetoothDevice device;
    private final int rssi;

    private DeviceScanTask(LockScanner scanner, LockDevice.LockType lockType, boolean allowConnect, BluetoothDevice device, int rssi) {
        this.scanner = scanner;
        this.lockType = lockType;
        this.allowConnect = allowConnect;
        this.device = device;
        this.rssi = rssi;
    }

    public static Runnable createTask(LockScanner scanner, LockDevice.LockType lockType, boolean allowConnect, BluetoothDevice device, int rssi) {
        return new DeviceScanTask(scanner, lockType, allowConnect, device, rssi);
    }


    @Override
    public final void run() {
        // With neither a manager nor a target lock nothing would use the result, so scanning stops
        // and the result is dropped.
        if (scanner.lockManager == null && scanner.targetLock == null) {
            scanner.stop();
            return;
        }

        // Colons are removed; the same colon-free string keys the settings lookup and
        // lastSeenLocks.
        String address = device.getAddress().replace(":", "");
        Lock lock = scanner.settings.findDeviceByAddress(address);

        LockDevice.LockType type = lockType;
        boolean allowConnect = this.allowConnect;


        // A known lock takes its type from the stored device type instead of the scan result
        if (lock != null) {
            int gen = lock.getDeviceType();
            // Stored type 4 maps to BT, 5 through 10 to ACE, and 11 or above to GEARLOCK.
            if (gen < 5) {
                type = LockDevice.LockType.BT;
            } else if (gen <= 10) {
                type = LockDevice.LockType.ACE;
            } else {
                type = LockDevice.LockType.GEARLOCK;
            }

            // A stored type that differs from the scanned one forbids connecting for this result.
            if (type != lockType) {
                allowConnect = false;
            }
        }

        // Unknown devices and stored locks lacking getTbdn() are reported only in targeted mode
        // with connecting allowed; the last flag is true only for ACE.
        if (lock == null || lock.getTbdn() == null) {
            if (scanner.targetLock != null) {
                if (allowConnect) {
                    if (scanner.pendingLocks == null || scanner.pendingLocks.contains(lock)) {
                        if (type == LockDevice.LockType.ACE) {
                            scanner.onDeviceFound(address, device, true, type, true);
                        } else {
                            scanner.onDeviceFound(address, device, true, type, false);
                        }
                    }
                }
            }
        } else if (scanner.pendingLocks == null || scanner.pendingLocks.contains(lock)) {
            // Known lock that passes the pending filter (null means no filter): BT and GEARLOCK
            // pass whether the lock is pending as the last flag, other types always pass true.
            if (scanner.targetLock != null) {
                if (type == LockDevice.LockType.BT || type == LockDevice.LockType.GEARLOCK) {
                    scanner.onDeviceFound(address, device, allowConnect, type, scanner.pendingLocks != null && scanner.pendingLocks.contains(lock));
                } else {
                    scanner.onDeviceFound(address, device, allowConnect, type, true);
                }
            } else {
                LockDevice mac = scanner.lastSeenLocks.get(address);

                if (mac == null) {
                    mac = new LockDevice(device, type, address);

                    synchronized (scanner.lastSeenLocks) {
                        scanner.lastSeenLocks.put(address, mac);
                    }
                }

                synchronized (scanner.locks) {
                    // Running average of the signal strength
                    mac.priority -= (mac.priority / 2);
                    // Halves the old value and adds half the new reading: priority -80 with rssi
                    // -60 gives -80 + 40 - 30 = -70.
                    mac.priority += (rssi / 2);
                    mac.lastSeen = System.currentTimeMillis();
                    // A reading of -127 or lower removes the lock; the manager is told only when
                    // locks actually gains or loses it.
                    boolean signalStrong = rssi > -127;

                    if (signalStrong) {
                        if (!scanner.locks.contains(lock)) {
                            scanner.locks.add(lock);
                            scanner.lockManager.onStop();
                        }
                    } else if (scanner.locks.remove(lock)) {
                        scanner.lockManager.onStop();
                    }
                }
            }
        }
    }
}

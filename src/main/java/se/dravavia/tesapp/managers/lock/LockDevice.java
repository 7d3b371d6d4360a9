package se.dravavia.tesapp.managers.lock;

import android.bluetooth.BluetoothDevice;

/**
 *  Wrapper class that associates a found lock with a lock object.
 */
public final class LockDevice {

    /**The actual bluetooth device. */
    public BluetoothDevice device;

    /** The human readable name assigned to the device. */
    public String deviceName;

    /**
     * The lock's hardware address.
     */
    public String lockId;

    /**
     * The type of device used to communicate with the lock.
     */
    public LockType type;

    /**
     * Package-private scan data that only this package can set.
     */
    int priority;

    /**
     * For time out filtering.
     */
    long lastSeen;

    /**
     * Only this constructor fills deviceName, from the Bluetooth device name.
     */
    public LockDevice(BluetoothDevice device, LockType type, String appId) {
        this.device = device;
        this.type = type;
        lockId = appId;
        deviceName = device.getName();
    }

    public LockDevice(BluetoothDevice device, int type, String appId) {
        this.device = device;
        this.lockId = appId;

        // Stored type codes below 5 give BT, codes 5 to 10 give ACE and anything higher gives
        // GEARLOCK. For example 4 gives BT, 10 gives ACE and 11 gives GEARLOCK.
        if (type < 5) {
            this.type = LockType.BT;
        } else if (type <= 10) {
            this.type = LockType.ACE;
        } else {
            this.type = LockType.GEARLOCK;
        }
    }

    public enum LockType {
        BT, ACE, GEARLOCK;
    }
}

// Stand-in for a door lock device (not app code; the locks cannot be had here): what every lock stand-in keeps.
package standin.locks;

import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A lock device in the air around the phone: its address, its model code (the app's device type), whether it is in
 * range, its bolt, battery and clock, and the log of what it did. The kinds (ACE, BT, Gear) add their protocol.
 * Put in place through {@link LockDevices#place}.
 */
public abstract class StandInLock {
    /** "AA:BB:CC:DD:EE:FF", upper case. */
    public final String address;
    /** The model code the app stores as the lock's device type (below 5 BT, 5 to 10 ACE, above 10 Gear). */
    public final int deviceType;

    volatile boolean inRange = true;
    volatile int rssi = -60;
    boolean locked = true;
    int batteryMv;
    /** The lock clock minus the real one, in milliseconds. */
    long clockOffset;
    final List<String> events = new ArrayList<>();

    StandInLock(String address, int deviceType, int batteryMv) {
        this.address = LockDevices.colons(address);
        this.deviceType = deviceType;
        this.batteryMv = batteryMv;
    }

    /** Hooks this lock to the phone's view of its Bluetooth device, once it is in place. */
    abstract void attach(BluetoothDevice device);

    /** Ends the links the phone has open to this lock (it is taken away). */
    void dropLinks() {
    }

    /** The address without colons, as the app keeps it. */
    public final String id() {
        return address.replace(":", "");
    }

    public final synchronized boolean isLocked() {
        return locked;
    }

    public final synchronized void setBatteryMv(int millivolts) {
        batteryMv = millivolts;
    }

    /** Sets the lock clock; a lock whose clock drifted judges key windows by it. */
    public final synchronized void setClock(long millis) {
        clockOffset = millis - System.currentTimeMillis();
    }

    public final void setInRange(boolean inRange) {
        this.inRange = inRange;
    }

    public final void setRssi(int rssi) {
        this.rssi = rssi;
    }

    /** What the lock did, oldest first: "unlock", "lock", "refused: ...", "firmware 2.4.0" ... */
    public final synchronized List<String> events() {
        return new ArrayList<>(events);
    }

    final long clock() {
        return System.currentTimeMillis() + clockOffset;
    }

    final synchronized void event(String what) {
        events.add(what);
    }

    /** The six date bytes the BT and Gear protocols use: year - 2000, month 1-12, day, hour, minute, second. */
    static Calendar calendar(long millis) {
        Calendar c = Calendar.getInstance(Locale.getDefault());
        c.setTimeInMillis(millis);
        return c;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " " + address;
    }
}

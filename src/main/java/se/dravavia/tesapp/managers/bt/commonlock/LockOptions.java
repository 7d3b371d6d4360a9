/*
 * A plain holder for lock settings. Only setMountedRight and setSoundEnabled mark the object
 * dirty, and writing a field directly does not. toString lists the settings one per
 * CRLF-terminated line.
 */
package se.dravavia.tesapp.managers.bt.commonlock;

/**
 * A collection of options that are set on the lock.
 */
public final class LockOptions {
    /**
     * Is the lock mounted on the left or right side of the cabinet
     */
    public boolean isMountedRight;

    /**
     * Serial number in characters.
     */
    public byte[] serialNumber = new byte[10];

    public boolean motorOption;
    /**
     * Battery level for "good"
     */
    public int batteryGoodLevelThreshold;

    /**
     * Battery level for "bad"
     */
    public int batteryBadLevelThreshold;

    // -2 means not set; it is then left out of toString()
    public int batteryLowLevel = -2;
    /**
     * Maximum time allowed per session.
     */
    public int sessionMaxTime;

    public int minimumWakeTime;

    public int lockType;

    public boolean isSoundEnabled;

    public LockOptions parent;

    /**
     * Set by either setter; nothing here clears it.
     */
    public boolean dirty;

    /**
     * Starts with numbers at 0, flags false, a 10-byte zero serial number and batteryLowLevel at
     * -2.
     */
    public LockOptions() {


    }

    /**
     * Copies every setting except parent and dirty, so a copy starts with parent null and dirty
     * false. serialNumber is the same array, not a duplicate, so changing its bytes shows in both
     * objects.
     */
    public LockOptions(LockOptions source) {

        batteryBadLevelThreshold = source.batteryBadLevelThreshold;
        batteryGoodLevelThreshold = source.batteryGoodLevelThreshold;

        isMountedRight = source.isMountedRight;
        isSoundEnabled = source.isSoundEnabled;

        lockType = source.lockType;
        minimumWakeTime = source.minimumWakeTime;
        motorOption = source.motorOption;
        serialNumber = source.serialNumber;
        sessionMaxTime = source.sessionMaxTime;
        batteryLowLevel = source.batteryLowLevel;
    }

    public final void setMountedRight(boolean mountedRight) {
        isMountedRight = mountedRight;
        dirty = true;
    }

    public final void setSoundEnabled(boolean enabled) {
        isSoundEnabled = enabled;
        dirty = true;
    }

    @Override
    public final String toString() {
        StringBuffer out = new StringBuffer();
        out.append("IsMountedRight: ").append(String.valueOf(isMountedRight));
        out.append("\r\n");
        out.append("motorOption: ").append(String.valueOf(motorOption));
        out.append("\r\n");
        out.append("batteryGoodLevelThreshold: ").append(String.valueOf(batteryGoodLevelThreshold));
        out.append("\r\n");
        out.append("batteryBadLevelThreshold: ").append(String.valueOf(batteryBadLevelThreshold));
        out.append("\r\n");
        out.append("sessionMaxTime: ").append(String.valueOf(sessionMaxTime));
        out.append("\r\n");
        out.append("minimumWakeTime: ").append(String.valueOf(minimumWakeTime));
        out.append("\r\n");
        out.append("lockType: ").append(String.valueOf(lockType));
        out.append("\r\n");
        out.append("isSoundEnabled: ").append(String.valueOf(isSoundEnabled));
        out.append("\r\n");
        // The bytes are decoded with the platform default charset, and every byte of the array is
        // printed, zeros included.
        out.append("serialNumber: ").append(new String(serialNumber));
        out.append("\r\n");
        if (batteryLowLevel != -2) {
            out.append("batteryLowlevel: ").append(batteryLowLevel);
            out.append("\r\n");
        }
        return out.toString();
    }

}

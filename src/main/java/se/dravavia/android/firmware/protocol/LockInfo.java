/*
 * Mutable holder for a lock's version strings, label, signal strength and model. The constructor
 * starts it with null versions, rssi -1 and model INVALID, and label keeps its default null.
 */
package se.dravavia.android.firmware.protocol;

public final class LockInfo
{
    public enum LockModel
    {
        INVALID,
        UNKNOWN,
        ACE,
        ACE_S,
        ACE_GATE,
        ACE_MED,
        ACE_GATE_S,
        ACE_SPLIT,
    }

    public String firmwareVersion;
    public String hardwareVersion;
    public String label;
    public int rssi;
    public LockModel model;

    public LockInfo()
    {
        firmwareVersion = null;
        hardwareVersion = null;
        rssi = -1;
        model = LockModel.INVALID;
    }
}

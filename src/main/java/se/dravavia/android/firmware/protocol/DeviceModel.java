package se.dravavia.android.firmware.protocol;

/**
 * Lock model read from the manufacturer data of an advertisement. ACE_LOCK is the model a new
 * door lock advertises, the only one a lock search may connect to before it is registered.
 */
public final class DeviceModel
{
    public static final int UNKNOWN    = 0x00000000;
    public static final int ACE_S      = 0x00000001;
    public static final int ACE_GATE_S = 0x00000002;
    public static final int ACE_MED    = 0x00000003;

    public static final int ACE_LOCK = ACE_S;

    protected DeviceModel()
    {
    }
}

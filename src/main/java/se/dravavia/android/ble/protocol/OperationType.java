package se.dravavia.android.ble.protocol;

/**
 * The output operation an ACE lock is asked to run; the value is sent as the third byte of the
 * output-state command. The constants are 1-based so that LockCodeMaps can index its tables with
 * value - 1.
 */
public final class OperationType
{
    public static final int ACE_OPERATION      = 0x00000001;
    public static final int BT_OPERATION       = 0x00000002;
    public static final int GEARLOCK_OPERATION = 0x00000003;

    private static final int[] allValues = {
            ACE_OPERATION,
            BT_OPERATION,
            GEARLOCK_OPERATION
    };

    public static int[] values()
    {
        return allValues.clone();
    }

    protected OperationType()
    {
    }
}

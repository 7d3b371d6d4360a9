package se.dravavia.android.firmware.protocol;

/**
 * Battery state reported by a lock in its action and status responses; the byte indexes
 * {@link #values()}. The constants are 1-based so that LockCodeMaps can index its tables with
 * value - 1.
 */
public final class ProductType
{
    public static final int OK       = 0x00000001;
    public static final int LOW      = 0x00000002;
    public static final int CRITICAL = 0x00000003;
    public static final int EMPTY    = 0x00000004;

    public static final int CODE_0 = OK;
    public static final int CODE_1 = LOW;
    public static final int CODE_2 = CRITICAL;
    public static final int CODE_3 = EMPTY;

    private static final int[] allValues = {
            OK,
            LOW,
            CRITICAL,
            EMPTY
    };

    public static int[] values()
    {
        return allValues.clone();
    }

    protected ProductType()
    {
    }
}

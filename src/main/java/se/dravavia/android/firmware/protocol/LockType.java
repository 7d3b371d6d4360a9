package se.dravavia.android.firmware.protocol;

/**
 * Result code of a lock action: the third byte of an action response indexes {@link #values()}
 * (0 is SUCCESS, 10 is TIMEOUT, which means the door is still open and the lock waits).
 * The constants are 1-based so that LockCodeMaps can index its tables with value - 1.
 */
public final class LockType
{
    public static final int LEVEL_0  = 1;
    public static final int LEVEL_1  = 2;
    public static final int LEVEL_2  = 3;
    public static final int LEVEL_3  = 4;
    public static final int LEVEL_4  = 5;
    public static final int LEVEL_5  = 6;
    public static final int LEVEL_6  = 7;
    public static final int LEVEL_7  = 8;
    public static final int LEVEL_8  = 9;
    public static final int LEVEL_9  = 10;
    public static final int LEVEL_10 = 11;
    public static final int LEVEL_11 = 12;
    public static final int LEVEL_12 = 13;

    public static final int SUCCESS = LEVEL_0;
    public static final int TIMEOUT = LEVEL_10;

    private static final int[] allValues = {
            LEVEL_0, LEVEL_1, LEVEL_2, LEVEL_3, LEVEL_4, LEVEL_5, LEVEL_6,
            LEVEL_7, LEVEL_8, LEVEL_9, LEVEL_10, LEVEL_11, LEVEL_12
    };

    public static int[] values()
    {
        return allValues.clone();
    }

    protected LockType()
    {
    }
}

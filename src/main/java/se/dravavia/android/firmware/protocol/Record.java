/*
 * Immutable pair of a type code and a value; LockConfiguration picks its settings by the type.
 */
package se.dravavia.android.firmware.protocol;

public final class Record
{
    public final int type;
    public final int value;

    public Record(int type, int value)
    {
        this.type = type;
        this.value = value;
    }
}

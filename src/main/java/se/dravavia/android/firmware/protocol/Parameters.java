/*
 * Plain mutable holder of six int fields, with no behavior of its own.
 */
package se.dravavia.android.firmware.protocol;

public final class Parameters
{
    public int valueA;
    public int valueB;
    public int valueC;
    public int valueD;
    public int valueE;
    public int valueF;
}

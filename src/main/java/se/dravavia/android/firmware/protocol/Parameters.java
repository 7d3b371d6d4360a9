package se.dravavia.android.firmware.protocol;

/**
 * Plain holder of six integer fields.
 */
public final class Parameters
{
    public int first;
    public int second;
    public int third;
    public int fourth;
    public int fifth;
    public int sixth;
}

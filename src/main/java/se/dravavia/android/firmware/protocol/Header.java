/*
 * Plain mutable holder of three int fields, with no behavior of its own.
 */
package se.dravavia.android.firmware.protocol;

public final class Header
{
    public int first;
    public int second;
    public int third;
}

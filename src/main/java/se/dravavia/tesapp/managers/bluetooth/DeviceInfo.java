/*
 * Plain holder pairing a device name with an enabled flag.
 */
package se.dravavia.tesapp.managers.bluetooth;

public final class DeviceInfo {
	public String name;

	public boolean enabled;
}

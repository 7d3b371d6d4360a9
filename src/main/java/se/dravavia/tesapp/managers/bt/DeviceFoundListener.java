/*
 * Callback for a found Bluetooth device, its signal strength reading and its lock type.
 */
package se.dravavia.tesapp.managers.bt;

import android.bluetooth.BluetoothDevice;

import se.dravavia.tesapp.managers.lock.LockDevice;

public interface DeviceFoundListener {
    void onDeviceFound(BluetoothDevice device, int rssi, LockDevice.LockType type);
}

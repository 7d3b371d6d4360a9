/*
 * Receives each device LeScanner accepts, with its DeviceModel constant and RSSI.
 */
package se.dravavia.android.ble;

import android.bluetooth.BluetoothDevice;

public interface ScanResultListener {
    void onDeviceFound(final BluetoothDevice btDevice, final int model, final int rssi);
}

package se.dravavia.tesapp.managers.bt;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import se.dravavia.tesapp.managers.lock.LockDevice;

/**
 * Scans for Bluetooth locks. Found devices are sent back to the {@link DeviceFoundListener}.
 */
public final class BluetoothScanner {
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // When discovery finds a device
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                // Get the BluetoothDevice object from the Intent
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                short rssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, Short.MAX_VALUE);

                LockDevice.LockType lockType = LockDevice.LockType.BT;

                // Only report devices with the 18:E2:88 address prefix that are not named "Houdini",
                // or devices of class 7680.
                if ((device.getAddress().startsWith("18:E2:88") && !"Houdini".equals(
                        device.getName())) || device.getBluetoothClass().getDeviceClass() == 7680) {
                    if (device.getBluetoothClass().getDeviceClass() == 7680) {
                        lockType = LockDevice.LockType.GEARLOCK;
                    }

                    // Report the device to the listener
                    listener.onDeviceFound(device, rssi, lockType);
                }
            }
        }
    };

    private BluetoothAdapter adapter;
    private Context context;
    DeviceFoundListener listener;

    public BluetoothScanner(Context context, DeviceFoundListener listener, BluetoothAdapter adapter) {
        this.adapter = adapter;
        this.context = context;
        this.listener = listener;
    }

    public final void startDiscovery() {
        // Make sure we're done first.
        adapter.cancelDiscovery();
        // Register the BroadcastReceiver
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        context.registerReceiver(receiver, filter);

        adapter.startDiscovery();
    }

    public final void stopDiscovery() {
        adapter.cancelDiscovery();

        // Unregister broadcast listeners
        try {
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
            // Expected exception if receiver was already removed
        }
    }
}

package se.dravavia.tesapp.utils;

import android.bluetooth.BluetoothAdapter;

import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.dialog.AlarmNotifier;

public final class BluetoothEnabler {
    private AlarmNotifier dialog;
    private final BluetoothAdapter adapter;

    /**
     * Used to enable Bluetooth. Uses the supplied view to show respective messages.
     * @param view Used to show messages about turning on and being able to use bluetooth on this
     *             device.
     * @param adapter The {@link BluetoothAdapter} to use.
     */
    public BluetoothEnabler(AlarmNotifier view, BluetoothAdapter adapter) {
        this.dialog = view;
        this.adapter = adapter;
    }

    /**
     * Notifies the user if we are enabling Bluetooth or if the device does not have Bluetooth.
     * @return true if Bluetooth is enabled or enabling it was started, false if the device
     *          does not have Bluetooth or enabling it failed.
     */
    public boolean ensureBluetoothEnabled() {
        // A null adapter means the device has no Bluetooth, so there is nothing to enable.
        if (adapter == null) {
            dialog.showError(R.string.no_bluetooth);
            return false;
        } else if (!adapter.isEnabled()) {
            // The message is shown before enable() is called, whether or not that call succeeds.
            dialog.showInfo(R.string.bluetooth_enabled);
            // enable() only starts turning Bluetooth on, so true here does not mean it is already
            // on.
            return adapter.enable();
        }

        // Bluetooth is already on, so no message is shown.
        return true;
    }
}

/*
 * Supplies the BluetoothAdapter from the static AppModule.provideBluetoothAdapter with no null
 * check, so get() passes on whatever that method returns.
 */
package se.dravavia.tesapp.di;

import android.bluetooth.BluetoothAdapter;
import dagger.internal.Factory;

public final class BluetoothAdapterProvider implements Factory<BluetoothAdapter> {
    /**
     * Holds no state, so this one instance is returned by every create().
     */
    private static final BluetoothAdapterProvider INSTANCE = new BluetoothAdapterProvider();

    @Override
    public final BluetoothAdapter get() {
        return AppModule.provideBluetoothAdapter();
    }

    public static Factory<BluetoothAdapter> create() {
        return INSTANCE;
    }
}

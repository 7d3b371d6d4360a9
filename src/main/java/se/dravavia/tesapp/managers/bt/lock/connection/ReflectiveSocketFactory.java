/*
 * Builds a BluetoothSocket through a non-public constructor found by reflection;
 * BluetoothLockConnection uses it below API level 10. Failures are swallowed, so createSocket
 * returns null when the constructor cannot be found or called, and the caller turns that null into
 * an IOException.
 */
package se.dravavia.tesapp.managers.bt.lock.connection;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.ParcelUuid;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

abstract class ReflectiveSocketFactory {

    /**
     * Looked up once when the class loads; createSocket does its own lookup on every call.
     */
    static final Constructor<BluetoothSocket> socketConstructor = lookupConstructor();

    static final BluetoothSocket createSocket(final BluetoothDevice device) throws IOException {
        Constructor<BluetoothSocket> socketConstructor = lookupConstructor();
        BluetoothSocket socket = null;

        // Without a constructor there is nothing to call, so null is returned.
        if (socketConstructor == null)
            return socket;

        try {
            // Type 1 is RFCOMM, which is not exposed in the public API
            socket = socketConstructor.newInstance(1,
                    -1, false, false, device, 1, null);
        } catch (IllegalArgumentException | InstantiationException | IllegalAccessException |
                InvocationTargetException ignored) {
        }

        return socket;
    }

    /**
     * Finds the seven-argument constructor and makes it accessible; returns null if it is absent
     * or access is refused.
     */
    private static final Constructor<BluetoothSocket> lookupConstructor() {
        Constructor<BluetoothSocket> ctor = null;

        try {
            ctor = BluetoothSocket.class.getDeclaredConstructor(int.class, int.class, boolean.class,
                    boolean.class, BluetoothDevice.class, int.class, ParcelUuid.class);

            if (!ctor.isAccessible())
                ctor.setAccessible(true);
        } catch (SecurityException | NoSuchMethodException ignored) {
        }

        return ctor;
    }
}

/*
 * Default SessionFactory: open connects to the lock at the given address and returns only once the
 * Bluetooth connection is up, or throws.
 */
package se.dravavia.tesapp.managers.bt.lock.connection;

import java.io.IOException;

import se.dravavia.tesapp.managers.bt.commonlock.Session;
import se.dravavia.tesapp.managers.bt.commonlock.SessionFactory;

public final class BluetoothLockFactory implements SessionFactory {
    @Override
    public final Session open(String address) throws IOException {
        return new BluetoothLockConnection(address);
    }
}

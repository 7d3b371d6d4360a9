package se.dravavia.tesapp.managers.bt;

import se.dravavia.tesapp.managers.bt.lock.connection.BluetoothLockFactory;
import se.dravavia.tesapp.managers.bt.commonlock.SessionFactory;

public final class LockFactoryHolder {
    private static SessionFactory factory = new BluetoothLockFactory();

    public static SessionFactory getFactory() {
        return factory;
    }

    /**
     * Replaces the way sessions are opened, e.g. by a stand-in lock device (stubs/standin/locks).
     */
    public static void setFactory(SessionFactory sessionFactory) {
        factory = sessionFactory;
    }
}

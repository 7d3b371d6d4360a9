package se.dravavia.tesapp.managers.bt.commonlock;

import java.io.IOException;

/**
 * This thing knows how to open a Connection to a device.
 */
public interface SessionFactory {
    /**
     * Opens a session to the device at the given peer address.
     */
    public Session open(String peerAddress) throws IOException;
}

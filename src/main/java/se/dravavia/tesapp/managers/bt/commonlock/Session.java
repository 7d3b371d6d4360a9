package se.dravavia.tesapp.managers.bt.commonlock;

import java.io.DataInputStream;
import java.io.IOException;

import se.dravavia.tesapp.managers.bt.commands.Encodable;

/**
 * This class represents a session: an input stream plus a way to send
 * commands.
 */
public abstract class Session {
    /**
     * The counterpart of getInput(). Each command is expected to be followed by reading its
     * response.
     */
    public abstract void sendCommand(Encodable command) throws IOException;

    public abstract DataInputStream getInput();

    /**
     * Used after commit, before reconnecting.
     */
    public abstract void endSession();

    public abstract void abort() throws IOException;

    public abstract void retry() throws IOException;
}

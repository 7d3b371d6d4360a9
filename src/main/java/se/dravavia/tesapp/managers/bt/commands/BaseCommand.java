/*
 * Frames and runs a lock command. write emits a 16-bit command id, then a 4-byte payload length
 * and the payload bytes, then one flag byte. execute sends that frame through the session and then
 * calls doExecute, which by default reads one StatusResponse, stores it and checks its status.
 * Subclasses change the frame through buildPayload and getFlags, or replace doExecute to parse a
 * richer reply. The battery getters read whatever response doExecute stored.
 */
package se.dravavia.tesapp.managers.bt.commands;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import se.dravavia.tesapp.managers.bt.KeyValidity;
import se.dravavia.tesapp.managers.bt.commonlock.Session;

public abstract class BaseCommand implements Encodable {

    /**
     * Holds the last parsed reply. It stays null when a subclass doExecute keeps its reply in a
     * local variable instead, and the battery getters then return their defaults.
     */
    protected StatusResponse response;

    protected byte[] buildPayload() throws IOException {
        return null;
    }

    public abstract int getCommandId();

    protected void writePayload(DataOutputStream out) throws IOException {
        byte[] payload = buildPayload();
        // A null payload is framed as length 0 with no bytes after it, so every frame still
        // carries the 4-byte length field.
        if (payload != null) {
            out.writeInt(payload.length);
            out.write(payload);
        } else {
            out.writeInt(0);
        }
    }

    protected int getFlags() {
        return 0;
    }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeShort(getCommandId());
        writePayload(out);
        out.write(getFlags());
    }

    public void execute(KeyValidity key, Session connection) throws IOException {
        connection.sendCommand(this);
        doExecute(key, connection);
    }

    protected void doExecute(KeyValidity key, Session connection) throws IOException {
        DataInputStream in = connection.getInput();
        response = new StatusResponse(in);
        response.checkStatus();
    }

    public final int getBatteryLevel() {
        // -1 means no reply has been stored in this command.
        return response != null ? response.batteryLevel : -1;
    }

    public final boolean isBadBattery() {
        return response != null && response.badBatt == 1;
    }

    public final boolean isLowBattery() {
        return response != null && response.lowBatt == 1;
    }
}

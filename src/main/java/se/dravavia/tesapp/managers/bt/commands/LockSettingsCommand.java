/*
 * Reads the lock's general options with command id 50 into a new LockOptions held in lockSettings.
 * The body is two flag bytes, four 16-bit values, a sound flag, a lock type byte and the serial
 * number bytes. A 16-bit low battery level follows only when more bytes are available.
 */
package se.dravavia.tesapp.managers.bt.commands;

import java.io.DataInputStream;
import java.io.IOException;

import timber.log.Timber;
import se.dravavia.tesapp.managers.bt.KeyValidity;
import se.dravavia.tesapp.managers.bt.commonlock.LockOptions;
import se.dravavia.tesapp.managers.bt.commonlock.Session;

public final class LockSettingsCommand extends BaseCommand {
    public LockOptions lockSettings = null;

    @Override
    public final int getCommandId() {
        return 50;
    }

    @Override
    protected final void doExecute(KeyValidity key, Session connection) throws IOException {
        DataInputStream in = connection.getInput();
        LockSettingsResponse r = this.new LockSettingsResponse(in);
        r.checkStatus();
    }

    public final class LockSettingsResponse extends StatusResponse {
        public LockSettingsResponse(DataInputStream in) throws IOException {
            super(in);
            // This reader, unlike the others, stores its reply in the base response field, so the
            // battery getters report values from this command.
            response = this;

            checkStatus();

            lockSettings = new LockOptions();
            LockOptions lo = lockSettings;

            // A flag is true only for byte value 1. Any other value, including -1 at end of
            // stream, gives false.
            lo.isMountedRight = in.read() == 1;
            lo.motorOption = in.read() == 1;
            lo.batteryGoodLevelThreshold = in.readShort();
            lo.batteryBadLevelThreshold = in.readShort();
            lo.sessionMaxTime = in.readShort();
            lo.minimumWakeTime = in.readShort();
            lo.isSoundEnabled = in.read() == 1;
            lo.lockType = in.readByte();
            // Reads at most serialNumber.length bytes into the existing array, and a single read
            // may fill fewer.
            in.read(lo.serialNumber);

            try {
                if (in.available() > 0) {
                    // With no bytes left, batteryLowLevel keeps its LockOptions value.
                    lo.batteryLowLevel = in.readShort();
                }

            } catch (Exception e) {
                Timber.w(e, "********exception read = ");
            }

            // Mark settings as clean
            lo.dirty = false;
            // Keep a copy of the unmodified settings
            lo.parent = new LockOptions(lo);
            Timber.i(lockSettings.toString());
        }
    }
}

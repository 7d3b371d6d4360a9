/*
 * Sends general lock options with command id 51, using the field order LockSettingsCommand reads
 * but stopping before the serial number, plus an optional low battery level. The battery
 * thresholds and the low level are overwritten on the caller's LockOptions before they are
 * written.
 */
package se.dravavia.tesapp.managers.bt.commands;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import timber.log.Timber;
import se.dravavia.tesapp.managers.bt.commonlock.LockOptions;

public final class WriteLockSettingsCommand extends BaseCommand {
    private LockOptions settings;

    public WriteLockSettingsCommand(LockOptions lockSettings) {
        this.settings = lockSettings;
    }

    @Override
    protected final byte[] buildPayload() throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        LockOptions lo = settings;
        DataOutputStream out = new DataOutputStream(baos);
        // write settings
        // write 1 or 0 for all boolean values
        lo.batteryGoodLevelThreshold = 7500;
        // The good threshold was just set to 7500 and the bad one is set to 6400 here, so those
        // values are always sent and remain in the caller's object.
        lo.batteryBadLevelThreshold = 6400;
        out.writeByte(lo.isMountedRight ? 1 : 0);
        out.writeByte(lo.motorOption ? 1 : 0);
        out.writeShort(lo.batteryGoodLevelThreshold);
        out.writeShort(lo.batteryBadLevelThreshold);
        out.writeShort(lo.sessionMaxTime);
        out.writeShort(lo.minimumWakeTime);
        out.writeByte(lo.isSoundEnabled ? 1 : 0);
        // Only the low 8 bits of lockType are written.
        out.writeByte(lo.lockType);

        try {
            // A value of -2 leaves the field out. Any other value is replaced by 7000, which is
            // sent and kept in lo.
            boolean fieldNotSupported = lo.batteryLowLevel == -2;

            if (!fieldNotSupported)// send without sending not supported field
            {
                lo.batteryLowLevel = 7000;
                out.writeShort(lo.batteryLowLevel);
            }
        } catch (Exception e) {
            Timber.w(e, "********exception write = ");
        }
        return baos.toByteArray();
    }

    @Override
    public final int getCommandId() {
        return 51;
    }
}

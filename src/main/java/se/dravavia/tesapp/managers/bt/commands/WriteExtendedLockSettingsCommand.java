/*
 * Sends edited extended timings with command id 55. The payload is thirteen 16-bit values in the
 * order ExtendedLockSettingsCommand reads them, then an optional boost-time byte and an optional
 * 16-bit hold time, each left out when its value is -2.
 */
package se.dravavia.tesapp.managers.bt.commands;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import timber.log.Timber;
import se.dravavia.tesapp.managers.bt.commonlock.LockTimings;

public final class WriteExtendedLockSettingsCommand extends BaseCommand {
    private LockTimings settings;

    public WriteExtendedLockSettingsCommand(LockTimings settings) {
        this.settings = settings;
    }

    @Override
    protected final byte[] buildPayload() throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Returning null makes writePayload send length 0 with no body.
        if (settings == null)
            return null;

        LockTimings lt = settings;
        DataOutputStream out = new DataOutputStream(baos);
        // write settings
        out.writeShort(lt.minTimeLock);
        out.writeShort(lt.minTimeUnlock);
        out.writeShort(lt.maxTimeLock);
        out.writeShort(lt.maxTimeUnlock);
        out.writeShort(lt.bumpLimitLock);
        out.writeShort(lt.slopeLimitLock);
        out.writeShort(lt.bumpLengthLock);
        out.writeShort(lt.bumpLimitUnlock);
        out.writeShort(lt.slopeLimitUnlock);
        out.writeShort(lt.bumpLengthUnlock);
        // The eleventh value is always sent as 65535, whatever lt.hardDropLimit holds.
        out.writeShort(65535);
        out.writeShort(lt.hardCurrentLimit);
        out.writeShort(lt.hardCurrentDerivateLimit);

        try {
            boolean fieldNotSupported = lt.hardCurrentBoostTime == -2;

            if (!fieldNotSupported)// send without sending not supported field
            {
                // Only the low 8 bits of the boost time are written.
                out.write(lt.hardCurrentBoostTime);
            }
            fieldNotSupported = lt.holdTimeUnlock == -2;

            if (!fieldNotSupported)// send without sending not supported field
            {
                // This test does not depend on the boost time, so with the boost time left out the
                // hold time follows the thirteen values directly.
                out.writeShort(lt.holdTimeUnlock);
            }
        } catch (Exception e) {
            Timber.w(e, "********hardCurrentBoostTime writeShort = ");
        }
        return baos.toByteArray();
    }

    @Override
    public final int getCommandId() {
        return 55;
    }

}

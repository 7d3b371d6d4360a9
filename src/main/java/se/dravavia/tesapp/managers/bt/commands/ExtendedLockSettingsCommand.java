/*
 * Reads the lock's extended timing settings with command id 54 into a new LockTimings held in
 * extendedSettings. The reply body holds thirteen unsigned 16-bit values. After them come optional
 * trailing bytes, and the code tells whether they are there only by how many bytes the stream
 * still reports as available. The parsed object is marked clean and given a copy of itself as
 * parent.
 */
package se.dravavia.tesapp.managers.bt.commands;

import java.io.DataInputStream;
import java.io.IOException;

import timber.log.Timber;
import se.dravavia.tesapp.managers.bt.KeyValidity;
import se.dravavia.tesapp.managers.bt.commonlock.LockTimings;
import se.dravavia.tesapp.managers.bt.commonlock.Session;

public final class ExtendedLockSettingsCommand extends BaseCommand {
    public LockTimings extendedSettings = null;

    @Override
    public final int getCommandId() {
        return 54;
    }

    @Override
    protected final void doExecute(KeyValidity key, Session connection) throws IOException {
        DataInputStream in = connection.getInput();
        // The response constructor fills extendedSettings, so callers read the result from that
        // field. The base response field is not set, so getBatteryLevel returns -1 for this
        // command.
        ExtendedLockSettingsResponse r = this.new ExtendedLockSettingsResponse(in);
        r.checkStatus();
    }



    public final class ExtendedLockSettingsResponse extends StatusResponse {
        public ExtendedLockSettingsResponse(DataInputStream in) throws IOException {
            super(in);

            // The status is checked before the body, so an error status throws before any timing
            // bytes are read.
            checkStatus();

            extendedSettings = new LockTimings();
            LockTimings lt = extendedSettings;

            // Masking makes each signed short unsigned. For example, bytes FF FE read as -2 and
            // are stored as 65534.
            lt.minTimeLock = in.readShort() & 65535;
            lt.minTimeUnlock = in.readShort() & 65535;
            lt.maxTimeLock = in.readShort() & 65535;
            lt.maxTimeUnlock = in.readShort() & 65535;
            lt.bumpLimitLock = in.readShort() & 65535;
            lt.slopeLimitLock = in.readShort() & 65535;
            lt.bumpLengthLock = in.readShort() & 65535;
            lt.bumpLimitUnlock = in.readShort() & 65535;
            lt.slopeLimitUnlock = in.readShort() & 65535;
            lt.bumpLengthUnlock = in.readShort() & 65535;
            lt.hardDropLimit = in.readShort() & 65535;
            lt.hardCurrentLimit = in.readShort() & 65535;
            lt.hardCurrentDerivateLimit = in.readShort() & 65535;

            try {
                if (in.available() > 0) {
                    Timber.i("Read hardCurrentBoostTime: %s", in.available());
                    // The boost time is read only when exactly 3 bytes remain: one byte for it and
                    // two for the hold time read below. Any other count leaves the field at its
                    // LockTimings value.
                    if (in.available() == 3)
                    {
                        lt.hardCurrentBoostTime = in.read();
                    }
                    Timber.i("Read hardCurrentBoostTime: %s", lt.hardCurrentBoostTime);

                }

            } catch (Exception e) {
                Timber.w(e, "********hardCurrentBoostTime read = ");
            }
            try {
                if (in.available() > 0)
                {
                    int len=in.available();
                    Timber.i("Read holdTimeUnlock: %s", len);
                    // in.read() gives 0..255 or -1, so a value of -2 here can only come from
                    // before this read. In that case the remaining bytes are consumed and dropped.
                    if (lt.hardCurrentBoostTime == -2) {
                        // Discard the remaining bytes
                        for(int i=0;i<len;i++)
                            in.read();
                    }
                    else
                    {
                        // The hold time is taken as a signed short only when exactly two bytes
                        // remain.
                        if(len==2){
                            lt.holdTimeUnlock=in.readShort();
                        }
                    }

                    Timber.i("Read holdTimeUnlock: %s", lt.holdTimeUnlock);
                }
            } catch (Exception e) {
                Timber.w(e, "********holdTimeUnlock read = ");
            }

            // Mark settings as clean
            lt.enabled = false;
            // Keep a copy of the unmodified settings
            lt.parent = new LockTimings(lt);

            Timber.i(extendedSettings.toString());
        }
    }



}

/*
 * Queries program and hardware version data with command id 60. The response constructor checks
 * the status, reads nine single bytes into a new ProgramInfo stored on lockInfo, clears its
 * upgrading flag and stores a copy of it as parent.
 */
package se.dravavia.tesapp.managers.bt.commands;

import java.io.DataInputStream;
import java.io.IOException;

import timber.log.Timber;
import se.dravavia.tesapp.managers.bt.KeyValidity;
import se.dravavia.tesapp.managers.bt.commonlock.ProgramInfo;
import se.dravavia.tesapp.managers.bt.commonlock.Session;

public final class LockInfoCommand extends BaseCommand {
    public ProgramInfo lockInfo = null;

    @Override
    public final int getCommandId() {
        return 60;
    }

    @Override
    protected final void doExecute(KeyValidity key, Session connection) throws IOException {
        DataInputStream in = connection.getInput();
        // Results reach callers only through lockInfo. The base response field stays null, so the
        // battery getters return their defaults.
        LockInfoResponse r = this.new LockInfoResponse(in);
        r.checkStatus();
    }

    public final class LockInfoResponse extends StatusResponse {
        public LockInfoResponse(DataInputStream in) throws IOException {
            super(in);

            checkStatus();

            lockInfo = new ProgramInfo();
            ProgramInfo pi = lockInfo;

            // Each read yields 0..255, or -1 if the reply ends early.
            pi.programVersion = in.read();
            pi.programSubVersion = in.read();
            pi.programBuild = in.read();
            pi.bc4Major = in.read();
            pi.bc4Minor = in.read();
            pi.programTypeCodeHigh = in.read();
            pi.programTypeCodeLow = in.read();
            pi.hardwareTypeHigh = in.read();
            pi.hardwareTypeLow = in.read();

            pi.upgrading = false;
            pi.parent = new ProgramInfo(pi);
            Timber.i(lockInfo.toString());
        }
    }
}

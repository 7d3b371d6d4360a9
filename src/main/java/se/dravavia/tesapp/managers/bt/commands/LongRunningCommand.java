/*
 * Base for commands that the lock finishes later. After the normal status reply, it sends an
 * operation status command every 500 ms while the lock reports a retry. It throws
 * TimedOutException once the deadline passes, and LockException if the final report is not a
 * success.
 */
package se.dravavia.tesapp.managers.bt.commands;

import java.io.IOException;

import se.dravavia.tesapp.managers.bt.KeyValidity;
import se.dravavia.tesapp.managers.bt.commonlock.LockException;
import se.dravavia.tesapp.managers.bt.commonlock.Session;
import se.dravavia.tesapp.managers.bt.commonlock.TimedOutException;

public abstract class LongRunningCommand extends BaseCommand {
    private long timeoutMillis;
    protected boolean retryPending;

    public LongRunningCommand() {
        // The default deadline is 30000 ms.
        this(30000);
    }

    public LongRunningCommand(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    protected void doExecute(KeyValidity key, Session connection) throws IOException {
        super.doExecute(key, connection);
        pollUntilDone(key, connection);
    }

    protected final void pollUntilDone(KeyValidity key, Session connection) throws IOException {
        // The deadline counts from the first poll, and one status poll always runs before any
        // deadline check. For example, a poll still retrying after start+30000 throws.
        long startTime = System.currentTimeMillis();
        long endTime = startTime + timeoutMillis;

        OperationStatusCommand statusCommand = new OperationStatusCommand();

        statusCommand.execute(key, connection);

        while (statusCommand.retrying) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException ignored) {

            }
            if (endTime < System.currentTimeMillis()) {
                throw new TimedOutException();
            }
            statusCommand.execute(key, connection);
        }

        if (!statusCommand.succeeded) {
            // A null statusText gives an empty suffix in the message.
            String errorMessage = statusCommand.statusText == null ? "" : statusCommand.statusText;
            throw new LockException("Failed long running operation. " + errorMessage);
        }
    }
}

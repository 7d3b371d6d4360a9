/*
 * Polls operation progress with command id 12 and leaves the outcome in retrying, succeeded and
 * statusText, which LongRunningCommand reads. The response constructor treats a body under two
 * bytes as still running for up to four consecutive replies. doExecute turns error code 232 into a
 * retry up to five times. Both counters are fields, so they carry over between repeated execute
 * calls on one instance.
 */
package se.dravavia.tesapp.managers.bt.commands;

import java.io.DataInputStream;
import java.io.IOException;

import timber.log.Timber;
import se.dravavia.tesapp.managers.bt.KeyValidity;
import se.dravavia.tesapp.managers.bt.commonlock.LockException;
import se.dravavia.tesapp.managers.bt.commonlock.Session;

public final class OperationStatusCommand extends BaseCommand {
    /**
     * True while the lock should be polled again.
     */
    boolean retrying;
    boolean succeeded;
    /**
     * Set to "1" on retry paths, to eight bytes of text when the body is longer than two bytes,
     * and to null otherwise.
     */
    String statusText;
    /**
     * Counts replies that passed the status check since the last full body, which resets it.
     */
    int successCount = 0;
    /**
     * Counts retries granted for error 232. It resets when a reply parses past the short-body
     * check, and when retries run out.
     */
    int retryCount = 0;
    @Override
    public final int getCommandId() {
        return 12;
    }

    @Override
    protected final void doExecute(KeyValidity key, Session connection) throws IOException {
        DataInputStream in = connection.getInput();
        OperationStatusResponse opResponse = null;
        try {
            // If the constructor throws, opResponse stays null and the forced checkStatus calls
            // below are skipped.
            opResponse = this.new OperationStatusResponse(in);
            opResponse.checkStatus();
            successCount++;
        } catch (LockException ex) {
            // Error 232 is retried up to five times by setting retrying; other codes are rethrown.
            if (retryCount < 5) {
                Timber.i("----------------before LockException exception ----------------");
                if (ex.errorCode == 232) {
                    Timber.i("----------------run LockException exception ----------------");
                    retrying = true;
                    succeeded = false;
                    statusText = "1";
                    if (opResponse != null) {
                        opResponse.forced = true;
                        opResponse.checkStatus();
                    }
                    retryCount++;
                    Timber.i("retry after exception: %s", retryCount);
                } else {
                    throw ex;
                }
            } else {
                // Once five retries are used, the next LockException of any code ends polling as a
                // failure instead of being rethrown, and the counter starts over.
                retrying = false;
                succeeded = false;
                if (opResponse != null) {
                    opResponse.forced = true;
                    opResponse.checkStatus();
                }
                retryCount = 0;
            }
        }
    }

    public final class OperationStatusResponse extends StatusResponse {
        public OperationStatusResponse(DataInputStream in) throws IOException {
            super(in);
            // After four consecutive short replies, a further short reply throws with the status
            // code instead of asking for another poll.
            if (successCount >= 4 && dataLength < 2) {
                forced = true;
                throw new LockException(statusCode);
            }
            retryCount = 0;
            // forced is set before any return, so the later checkStatus passes and status codes
            // other than 1 do not throw.
            forced = true;
            // A short body with fewer than four earlier short replies means poll again.
            if (dataLength < 2 && (successCount < 4)) {
                retrying = true;
                succeeded = false;
                statusText = "1";
                Timber.i("Empty status response!");
            } else {
                successCount = 0;
                // A full body starts with two flag bytes, retry and success, and each is true only
                // for the value 1.
                retrying = in.read() == 1;
                succeeded = in.read() == 1;
                Timber.i("operationSucceeded: %s", succeeded);

                if (dataLength > 2) {
                    Timber.i("Status response > 2, %s", dataLength);
                    // Eight bytes are read whatever dataLength says beyond 2, and they are decoded
                    // with the platform default charset.
                    byte[] temp = new byte[8];
                    in.read(temp);
                    statusText = new String(temp);
                } else {
                    statusText = null;
                }
            }


        }
    }
}

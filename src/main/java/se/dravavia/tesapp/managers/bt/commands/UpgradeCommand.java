/*
 * Uploads a firmware image to a lock over a session and then reconnects. buildPayload writes the
 * transfer header. doExecute checks the status reply, lets PageTransferCommand send the image
 * chunk by chunk and sends CommitCommand. It then ends the session and retries the connection
 * every two seconds for up to 180 seconds. After reconnecting it reruns the fallback command and
 * hands off to pollUntilDone. The inherited retryPending flag stops the chunk loop, skips the
 * commit and makes doExecute end with a LockException.
 */
package se.dravavia.tesapp.managers.bt.commands;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import se.dravavia.tesapp.managers.bt.KeyValidity;
import se.dravavia.tesapp.managers.bt.commonlock.DataTransfer;
import se.dravavia.tesapp.managers.bt.commonlock.LockException;
import se.dravavia.tesapp.managers.bt.commonlock.Session;
import se.dravavia.tesapp.managers.bt.commonlock.TimedOutException;
import se.dravavia.tesapp.managers.bt.lock.ProgressListener;

/**
 * A command that handles the upgrade process.
 */
public final class UpgradeCommand extends LongRunningCommand {
    /**
     * Gets progress in tenths of a percent of totalSize after each chunk; may be null.
     */
    public ProgressListener progressListener;
    DataTransfer lockInfo;
    private LoginCommand fallback;

    /**
     * Constructs a new upgrade operation.
     *
     * @param firmwareData a DataTransfer object
     * @param resume a command to execute (such as loginCommand) to bring the
     *        process back on track after a connection abort.
     */
    public UpgradeCommand(DataTransfer firmwareData, LoginCommand resume) {
        super(120000L);
        lockInfo = firmwareData;
        fallback = resume;
    }

    /**
     * Writes the low byte of the manufacturer code, then the total size and block number, then the
     * number of whole blocks minus one, then the transfer's data array; 1024 bytes in 128-byte
     * blocks puts 7 in the short.
     */
    @Override
    protected final byte[] buildPayload() throws IOException {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        DataOutputStream output = new DataOutputStream(bout);
        DataTransfer transfer = lockInfo;
        output.write(transfer.version.manufacturer);
        output.writeInt(transfer.totalSize);
        output.writeInt(transfer.blockNumber);
        output.writeShort((transfer.totalSize / transfer.maxBlockSize) - 1);
        output.write(transfer.data);

        return bout.toByteArray();
    }

    @Override
    public final int getCommandId() {
        return 61;
    }

    @Override
    public final void doExecute(KeyValidity validity, Session session)
            throws IOException {
        StatusResponse status = new StatusResponse(session.getInput());
        status.checkStatus();

        new PageTransferCommand().execute(validity, session);

        // A retry flagged during the chunk loop leaves the image uncommitted.
        if (!retryPending) {
            new CommitCommand().execute(validity, session);
        }

        // An interrupt during this pause, or during the later sleeps, is printed and otherwise
        // ignored.
        try {
            Thread.sleep(500);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }

        session.endSession();

        long expires = System.currentTimeMillis() + (1000 * 180);

        // Only a failed retry() repeats this loop; after one reconnect it polls and returns. If
        // retryPending is already set, the loop is skipped and the cancel exception below is
        // thrown.
        while (!retryPending) {
            try {
                Thread.sleep(2000L);
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }

            if (System.currentTimeMillis() > expires) {
                throw new TimedOutException();
            }

            try {

                // Sometimes even these calls throw an exception,
                // at which point we have to keep retrying.
                session.retry();
            } catch (IOException e1) {
                // A failed reconnect is tried again after the next two-second sleep, until the
                // deadline.
                timber.log.Timber.i("Retrying in two seconds...");
                continue;
            }

            try {
                if (fallback != null) {
                    fallback.execute(validity, session);
                }
            } catch (Exception e1) {
                // The session is aborted and the fallback runs once more; a second failure
                // propagates out of doExecute.
                timber.log.Timber.d(e1, "Got exception :");
                session.abort();
                if (fallback != null) {
                    fallback.execute(validity, session);
                }
            }

            pollUntilDone(validity, session);
            return;
        }

        throw new LockException("Upgrade cancelled.");
    }

    /**
     * Inner class, so it reads the outer lockInfo, progressListener and retryPending.
     */
    public final class PageTransferCommand extends BaseCommand {
        @Override
        public final int getCommandId() {
            return 62;
        }

        /**
         * Recreated by each execute call; execute never advances it itself, so each pass depends
         * on writePayload taking one chunk.
         */
        DataTransfer.ChunkReader chunks;

        @Override
        public final void execute(KeyValidity validity, Session session)
                throws IOException {

            DataTransfer transfer = lockInfo;
            int chunkSize = transfer.maxBlockSize;
            chunks = transfer.new ChunkReader(chunkSize);

            while (chunks.hasMoreElements()) {
                if (retryPending) {
                    break;
                }
                session.sendCommand(this);
                StatusResponse status = new StatusResponse(session.getInput());
                status.checkStatus();

                // After 256 of 1024 bytes this gives 250.
                int progress = (chunks.bytesRead * 1000) / lockInfo.totalSize;
                if (progressListener != null) {
                    progressListener.onProgress(progress);
                }
            }
        }

        @Override
        protected final void writePayload(DataOutputStream output) throws IOException {
            byte[] chunk;
            int blocksize;

            // Offset of this chunk, taken before nextElement adds its length: 256 for the third
            // 128-byte chunk.
            blocksize = chunks.bytesRead;
            chunk = (byte[]) chunks.nextElement();
            int chunkLength = chunk.length;

            // Length of what follows: 4-byte offset, 2-byte length and a full chunkSize of data,
            // so 134 when chunkSize is 128.
            output.writeInt(chunks.chunkSize + 6);

            output.writeInt(blocksize);
            output.writeShort(chunkLength);
            output.write(chunk, 0, chunkLength);

            // A short final chunk is padded with 0xff up to chunkSize, so 40 bytes get 88 pad
            // bytes and the length field above stays correct.
            if (chunkLength < chunks.chunkSize) {
                byte[] pad = new byte[chunks.chunkSize - chunkLength];

                for (int i = 0; (i < pad.length); i++) {
                    pad[i] = (byte) 0xff;
                }

                output.write(pad);
            }
        }
    }

    /**
     * Defines only its command id; doExecute sends it after the last chunk unless a retry is
     * pending.
     */
    public final class CommitCommand extends BaseCommand {
        @Override
        public final int getCommandId() {
            return 63;
        }

    }
}

/*
 * Describes one firmware transfer: the byte source, the version whose manufacturer code goes into
 * the header, an extra data array, a block number, and a block size of 128. The total size is read
 * from the source once, at construction. ChunkReader reads the source in chunks of a given size
 * and keeps one chunk read ahead. hasMoreElements therefore only checks that lookahead, and
 * nextElement returns it while fetching the next chunk.
 */
package se.dravavia.tesapp.managers.bt.commonlock;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

/*
 * Keeps track of one transmission of data.
 */
public final class DataTransfer {

    /**
     * The version of the data block.
     */
    public FirmwareVersion version;

    /**
     * Opened again by each new ChunkReader.
     */
    DataSource source;

    /**
     * The data that is sent to the lock
     */
    public byte[] data;

    /**
     * The total size given in bytes.
     */
    public int totalSize;

    /**
     * Which block number this transmission is.
     */
    public int blockNumber;

    /**
     * The maximum size of a block.
     */
    public int maxBlockSize;

    public DataTransfer(DataSource source, FirmwareVersion version,
                        byte[] data, int block)
            throws IOException {
        this.version = version;
        this.source = source;
        this.data = data;
        this.totalSize = source.size();
        this.blockNumber = block;
        this.maxBlockSize = 128;
    }

    /**
     * Only blockNumber is compared; an object of another type gives false through the caught
     * ClassCastException.
     */
    @Override
    public final boolean equals(Object otherObject) {
        // transfers are equal when their block numbers match
        try {
            DataTransfer other = (DataTransfer) otherObject;
            timber.log.Timber.i("%s == %s", blockNumber, other.blockNumber);
            return other.blockNumber == blockNumber;
        } catch (ClassCastException cce) {
            return false;
        }
    }

    public final class ChunkReader implements Enumeration<Object> {
        public int bytesRead;
        public int chunkSize;
        private InputStream input;
        private byte[] nextChunk;

        public ChunkReader(int chunkSize) throws IOException {
            this.chunkSize = chunkSize;
            input = source.openStream();

            nextChunk = readChunk();
        }

        /**
         * One read call per chunk, so a short read yields a shorter chunk even before the end;
         * such chunks are trimmed to the bytes read. An IOException ends the enumeration just as
         * end of stream does.
         */
        private byte[] readChunk() {
            byte[] chunk = null;
            try {
                byte[] buf = new byte[chunkSize];
                int read = input.read(buf);

                if (read == -1) {
                    // End of file
                    return null;
                }

                if (read != chunkSize) {
                    chunk = new byte[read];
                    System.arraycopy(buf, 0, chunk, 0, read);
                } else {
                    chunk = buf;
                }
            } catch (IOException e) {
                e.printStackTrace();
                chunk = null;
            }

            return chunk;
        }

        /**
         * Call only while hasMoreElements is true; bytesRead then counts every byte handed out,
         * for example 256 after two full 128-byte chunks.
         */
        @Override
        public final Object nextElement() {
            byte[] chunk = nextChunk;
            nextChunk = readChunk();
            bytesRead += chunk.length;
            return chunk;
        }

        @Override
        public final boolean hasMoreElements() {
            return (nextChunk != null);
        }

    }
}

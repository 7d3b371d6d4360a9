/*
 * Decodes a Base64 payload and serves it as a DataSource. Each openStream call returns a new
 * stream over the same bytes, and size reports the byte count measured once in the constructor.
 * The decoded header, the lock and the offset are kept in public fields for callers.
 */
package se.dravavia.tesapp.managers.bt;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import se.dravavia.tesapp.managers.bt.commonlock.DataSource;
import se.dravavia.tesapp.managers.bt.commonlock.FirmwareVersion;

public final class SizedStreamSource implements DataSource {
    private byte[] payload;
    /**
     * Stays -1 until countBytes has run in the constructor.
     */
    private int length = -1;
    public byte[] header;
    public FirmwareVersion lock;
    public int offset;

    public SizedStreamSource(FirmwareVersion lock, String headerB64, String payloadB64, int offset) throws IOException {
        this.lock = lock;
        this.header = Base64.decode(headerB64, Base64.DEFAULT);
        this.payload = Base64.decode(payloadB64, Base64.DEFAULT);
        this.length = countBytes();
        this.offset = offset;
    }

    /**
     * Counts by reading a fresh stream to its end, so for a 3-byte payload the result is 3, the
     * same as the payload length; on a read error the count so far is returned.
     */
    private int countBytes() {
        InputStream sourceStream = null;
        int result = 0;
        try {
            sourceStream = openStream();
            while (sourceStream.read() != -1) {
                result++;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (sourceStream != null) {
                    sourceStream.close();
                }
            } catch (IOException e1) {
                // Ignore
            }
        }
        return result;
    }

    @Override
    public final InputStream openStream() throws IOException {
        return new ByteArrayInputStream(payload);
    }

    @Override
    public final int size() {
        return length;
    }


}

package se.dravavia.android.network.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

public final class MessageCompressor {
    private MessageCompressor() {
    }

    /**
     * Gzips the bytes, as the receiving side of a frame expects.
     */
    public static byte[] compress(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length);
        try {
            GZIPOutputStream gzip = new GZIPOutputStream(out);
            gzip.write(data);
            gzip.close();
        } catch (IOException e) {
            // Writing to memory does not fail
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}

package se.dravavia.tesapp.utils.mjpeg;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An InputStream whose skip-method keeps skipping, falling back to read(),
 * until the requested number of bytes have been skipped or the stream ends.
 * <p/>
 * Skipping in the regular InputStream is not guaranteed to actually skip that
 * many bytes as everything might not be available at the moment when a user
 * calls skip.
 */
public final class FullSkipInputStream extends FilterInputStream {

    public FullSkipInputStream(final InputStream in) {
        super(in);
    }

    @Override
    public final long skip(final long skip) throws IOException {
        long skipped = 0;
        while (skipped < skip) {
            long skippedNow = in.skip(skip - skipped);
            if (skippedNow == 0) {
                if (read() < 0) {
                    break;
                }
                else {
                    skippedNow = 1;
                }
            }
            skipped += skippedNow;
        }
        return skipped;
    }
}

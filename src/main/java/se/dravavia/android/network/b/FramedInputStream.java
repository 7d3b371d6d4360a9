package se.dravavia.android.network.b;

import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads one frame at a time: a frame starts after byte 2 and ends at byte 3.
 */
final class FramedInputStream extends FilterInputStream {
	private static org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(FramedInputStream.class);
	boolean eofReached = false;

	public FramedInputStream(final InputStream inputStream)
			throws IOException {
		super(inputStream);
	}

	@Override
	public final int read(final byte[] buf, final int off, final int len)
			throws IOException {
		int i = off; // index into buf
		int leni = off + len; // stop when i reaches this
		int nextByte;
		while (i < leni && ((nextByte = read()) != -1)) {
			buf[i] = (byte) (nextByte & 0xFF);
			i++;
		}
		// return the number of bytes read, -1 if none
		return (i == off) ? -1 : (i - off);
	}

	@Override
	public final int read() throws IOException {
		if (eofReached) {
			return -1;
		}
		final int next = in.read();
		if (next == -1) {
			return -1;
		}
		if (next == 3) {
			log.trace("Read EOF");
			eofReached = true;
			return -1;
		}
		return next & 0xFF;
	}

	public final void awaitStartOfFrame() throws IOException {
		eofReached = false;
		int next;
		while (true) {
			next = in.read();
			if (next == -1) {
				throw new EOFException();
			}
			if (next == 2) {
				break;
			}
		}
		log.trace("Read SOF");
	}
}

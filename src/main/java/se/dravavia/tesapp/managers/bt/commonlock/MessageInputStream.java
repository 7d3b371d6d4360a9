/*
 * Turns the wrapped byte stream into a sequence of decoded frames. Bytes between 192 and 193 are
 * collected, a byte after 125 is XORed with 0x20, and the last collected byte must equal the sum
 * of the others mod 256. read() serves one frame at a time and decodes the next only when the
 * current one is used up. Each frame gets its own deadline of timeoutMillis, and a watchdog thread
 * closes the wrapped stream if that deadline passes.
 */
package se.dravavia.tesapp.managers.bt.commonlock;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

import se.dravavia.tesapp.managers.bt.io.DelegatingInputStream;

/**
 * Decodes framed messages from the wrapped stream.
 */
public final class MessageInputStream extends DelegatingInputStream {
    /**
     * Current decoded frame without its checksum; null before the first read.
     */
    private InputStream messageStream;
    /**
     * Read by the watchdog thread, hence volatile; true makes it stop.
     */
    private volatile boolean reading;
    private long deadline;

    private long connectTime = System.currentTimeMillis() + 10000L;

    private int timeoutMillis;

    /**
     * Constructs a message stream on top of the provided InputStream
     *
     * @param wrapped the stream to decode messages from.
     */
    public MessageInputStream(InputStream wrapped, int timeoutMillis) throws IOException {
        super(wrapped);
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * A frame holding only its checksum yields an empty stream, so this returns -1 for it, and the
     * next call decodes a new frame.
     */
    @Override
    public final int read() throws IOException {

        if ((messageStream == null) || (messageStream.available() == 0)) {
            messageStream = readMessage();
        }

        return messageStream.read();
    }

    /**
     * Keeps calling read(), so a request longer than what is left of the frame blocks until the
     * next frame is decoded. Returns -1 only when no byte was read, and 0 when len is 0.
     */
    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        int read = off;
        int nextByte;
        while (read < (off + len)) {
            if ((nextByte = read()) != -1) {
                b[read++] = (byte) (nextByte & 0xff);
            } else if (read == off) {
                return -1;
            } else {
                return read - off;
            }
        }
        return read - off;
    }

    private boolean isExpired() {
        return (System.currentTimeMillis() > deadline);
    }

    private InputStream readMessage() throws IOException {
        int next;
        int lastByte = -1;

        ByteArrayOutputStream result = new ByteArrayOutputStream();

        timber.log.Timber.i("Reading entire msg...");

        deadline = System.currentTimeMillis() + timeoutMillis;

        // A watchdog closes the wrapped stream when the deadline passes. It stops once reading is
        // set.
        final Thread timeoutChecker = new Thread(new Runnable() {
            @Override
            public final void run() {

                while (!reading) {
                    if (!isExpired()) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e1) {
                        }
                    } else {
                        try {
                            // Closing the wrapped stream ends a read that is blocked mid-frame.
                            delegate.close();
                        } catch (IOException e) {

                        }
                        break;
                    }
                }
            }
        });

        // Cleared before the watchdog starts, so it keeps watching until the finally block sets
        // it.
        reading = false;
        timeoutChecker.start();
        // Only the wait for the first byte is bounded here, by 150 polls of 50 ms (about 7.5 s),
        // after which LockException 232 is thrown; later bytes block in delegate.read and rely on
        // the watchdog.
        boolean waitedForData = false;
        try {

            while (!isExpired()) {
                if (waitedForData == false) {

                    int count = 0;
                    while ((delegate.available() == 0) && (count < 150)) {
                        count = count + 1;

                        try {
                            Thread.sleep(50);
                        } catch (InterruptedException e1) {
                        }
                    }

                    if (delegate.available() == 0) {
                        timber.log.Timber.e("---------------varning LockException --------------");
                        throw new LockException(232);
                    }

                    waitedForData = true;
                }
                next = delegate.read();
                if (next == -1) {
                    throw new EOFException("Unexpected EOF.");
                }

                if ((next == 192)
                        || (next == 125)) {
                    // frame start and escape bytes are not part of the message
                } else if (next == 193) {
                    timber.log.Timber.i("---");
                    byte[] msg = result.toByteArray();

                    verifyChecksum(msg);
                    // Size minus one keeps the checksum byte out of what callers read.
                    return new ByteArrayInputStream(msg, 0, result.size() - 1);
                } else {
                    // lastByte holds the raw previous byte, so after an escape 224 decodes to 192.
                    result.write(lastByte == 125 ? next ^ 0x20 : next);
                }

                lastByte = next;
            }
        } finally {
            reading = true;
        }
        // Reached when the deadline passes between bytes.
        throw new TimedOutException();
    }

    /**
     * The checksum is the sum of all preceding bytes mod 256. For example, bytes 200 and 100 give
     * 44. An empty message throws an IOException.
     */
    private static void verifyChecksum(byte[] msg) throws IOException {
        if (msg.length == 0) {
            throw new IOException("Empty message.");
        }
        int expected = msg[msg.length - 1] & 0xff;
        int sum = 0;
        for (int i = 0; i < msg.length - 1; i++) {
            sum += msg[i] & 0xff;
        }
        if ((sum % 256) != expected) {
            throw new IOException("Bad checksum. Summed " + sum % 256 + " expected " + expected);
        }
    }

    @Override
    public final int available() throws IOException {
        // Counts only bytes left in the decoded frame, never the wrapped stream, so it is 0 until
        // read() pulls in a frame.
        return (messageStream == null) ? 0 : messageStream.available();
    }
}

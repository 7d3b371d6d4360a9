package se.dravavia.tesapp.managers.bt.commonlock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Frames and escapes outgoing messages. Every flush() ends the current frame
 * and writes it to the wrapped stream.
 */
public final class MessageOutputStream extends OutputStream {
    private OutputStream out;
    int checksum;
    boolean inFrame;
    private ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    /**
     * Constructs a new MessageOutputStream
     *
     * @param wrapped The stream to wrap
     */
    public MessageOutputStream(OutputStream wrapped) {
        out = wrapped;
    }

    @Override
    public final void write(int b) throws IOException {
        int oct = b & 0xff;
        // The first byte written after a flush opens a new frame and resets the checksum.
        if (!inFrame) {
            writeRaw(192);
            inFrame = true;
            checksum = 0;
        }
        // The sum is taken over the bytes before escaping.
        checksum += oct;

        if ((oct == 125) || (oct == 192)
                || (oct == 193)) {
            writeRaw(125);
            oct ^= 0x20;
        }
        writeRaw(oct);
    }

    @Override
    public final void flush() throws IOException {
        if (inFrame) {
            // The checksum goes through write(), so it is escaped if needed. It also adds to the
            // running sum, which is reset by the next frame.
            write(checksum % 256);
            writeRaw(193);
            inFrame = false;
        }

        // Bytes are buffered and sent to the wrapped stream only on flush.
        out.write(buffer.toByteArray());
        buffer.reset();
        out.flush();
    }

    private void writeRaw(int b) throws IOException {
        buffer.write(b);
    }

    /**
     * Closing does not flush, so an unflushed frame is lost.
     */
    @Override
    public final void close() throws IOException {
        out.close();
    }
}

/*
 * Reads JPEG frames one by one from an MJPEG stream opened over HTTP. readFrame marks the buffered
 * stream, scans forward to the JPEG start marker to measure the part header, resets, and parses
 * that header as Properties to get Content-Length. If there is none, it scans for the end marker
 * instead. It then resets again, skips the header and reads the frame bytes for decoding.
 * mark/reset work because the constructor wraps the source in a BufferedInputStream. frameLength
 * is overwritten on every call.
 */
package se.dravavia.tesapp.utils.mjpeg;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Properties;

import timber.log.Timber;

/**
 * A class that handles receiving and reading incoming Mjpeg streams.
 */
public final class MjpegStream extends DataInputStream {
    /**
     * Size of the read buffer, also the maximum number of bytes searched for a marker.
     */
    private static final int BUFFER_SIZE = 40100;
    private final byte[] startMarker = {(byte) 0xFF, (byte) 0xD8};
    private final byte[] endMarker = {(byte) 0xFF, (byte) 0xD9};
    private final String contentLengthKey = "Content-Length";
    /**
     * Byte count of the current frame; -1 until the first readFrame sets it.
     */
    private int frameLength = -1;

    private MjpegStream(final InputStream inputStream) {
        super(new BufferedInputStream(inputStream, BUFFER_SIZE));
    }

    /**
     * Returns null if the connection or stream cannot be opened, so callers must check the result
     * before reading frames.
     */
    public static MjpegStream open(final String uri) {
        try {
            final URL url = new URL(uri);
            final InputStream inputStream = ((HttpURLConnection) url.openConnection()).getInputStream();
            final MjpegStream mjpegStream = new MjpegStream(inputStream);
            return mjpegStream;
        } catch (IOException e) {
            Timber.d("IO Exception %s", e);
        }
        return null;
    }

    /**
     * Consumes bytes and returns how many were read up to and including the last marker byte, or
     * -1 if no match occurs within BUFFER_SIZE bytes. At the end of the stream, readUnsignedByte
     * throws EOFException.
     */
    private static int indexOfMarker(final DataInputStream input, final byte[] marker) throws IOException {
        int index = 0;
        for (int i = 0; i < BUFFER_SIZE; i++) {
            final byte current = (byte) input.readUnsignedByte();
            if (current == marker[index]) {
                index++;
            } else {
                // On a mismatch the partial match restarts at 1 when the byte itself opens the
                // marker. For FF FF D8, the second FF resets the index to 1 and D8 completes the
                // match, giving 3.
                index = current == marker[0] ? 1 : 0;
            }
            if (index == marker.length) {
                return i + 1;
            }
        }
        return -1;
    }

    /**
     * Reads exactly length bytes in chunks of at most BUFFER_SIZE. A length of 0 gives an empty
     * array, and readFully throws EOFException if the stream ends early.
     */
    private byte[] readBytes(final int length) throws IOException {
        if (length < 0) {
            throw new IOException("Invalid length " + length);
        }
        final int chunkSize = Math.min(length, BUFFER_SIZE);
        final ByteArrayOutputStream out = new ByteArrayOutputStream(chunkSize);
        final byte[] chunk = new byte[chunkSize];
        int remaining = length;
        while (remaining > 0) {
            final int count = Math.min(remaining, chunk.length);
            readFully(chunk, 0, count);
            out.write(chunk, 0, count);
            remaining -= count;
        }
        return out.toByteArray();
    }

    /**
     * Reads the next frame of the mjpeg stream.
     *
     * @return The frame in jpeg as a Bitmap, null if it could not be decoded.
     * @throws IOException if reading the stream fails
     */
    public final Bitmap readFrame() throws IOException {
        // The limit covers the worst case after the mark: a header of up to BUFFER_SIZE bytes plus
        // an end-marker scan of up to BUFFER_SIZE more.
        mark(2 * BUFFER_SIZE);
        int headerLength = indexOfMarker(this, startMarker);
        // Strips the marker from the count. For 50 header bytes followed by FF D8, the scan
        // returns 52 and the header is 50 bytes. If no marker is found, -1 makes readBytes throw.
        headerLength = headerLength < 0 ? -1 : headerLength - startMarker.length;
        reset();
        final byte[] header = readBytes(headerLength);
        // Read the frame length from the headers
        try {
            InputStream headerIn = new ByteArrayInputStream(header);
            Properties props = new Properties();
            props.load(headerIn);
            // A missing header makes getProperty return null, and parseInt(null) throws
            // NumberFormatException, which leads to the fallback below.
            frameLength = Integer.parseInt(props.getProperty(contentLengthKey));
        } catch (NumberFormatException nfe) {
            // No usable Content-Length header, search for the end marker instead
            frameLength = indexOfMarker(this, endMarker);
        }
        // Rewinds to the mark so that the header is skipped and the frame is read from its first
        // byte.
        reset();
        if (frameLength < 0) {
            throw new IOException("Invalid frame length " + frameLength);
        }
        skipBytes(headerLength);
        final byte[] frameData = readBytes(frameLength);
        // decodeStream returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeStream(new FullSkipInputStream(new ByteArrayInputStream(frameData)));
    }
}

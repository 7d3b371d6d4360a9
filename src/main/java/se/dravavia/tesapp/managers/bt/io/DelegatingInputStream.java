/*
 * Forwards each InputStream call to delegate, which subclasses can read and replace; it is
 * volatile so a change made on one thread is seen by others.
 */
package se.dravavia.tesapp.managers.bt.io;

import java.io.IOException;
import java.io.InputStream;

public class DelegatingInputStream extends InputStream {
    protected volatile InputStream delegate;

    protected DelegatingInputStream(InputStream in) {
        this.delegate = in;
    }

    @Override
    public int read() throws IOException {
        return delegate.read();
    }

    /**
     * Routes through this.read(b, off, len), so a subclass that overrides the three-argument read
     * also handles this call.
     */
    @Override
    public int read(byte[] b) throws IOException {
        return this.read(b, 0, b.length);
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return delegate.read(b, off, len);
    }

    @Override
    public long skip(long n) throws IOException {
        return delegate.skip(n);
    }

    @Override
    public int available() throws IOException {
        return delegate.available();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    @Override
    public synchronized void mark(int readlimit) {
        delegate.mark(readlimit);
    }

    @Override
    public synchronized void reset() throws IOException {
        delegate.reset();
    }

    @Override
    public boolean markSupported() {
        return delegate.markSupported();
    }
}

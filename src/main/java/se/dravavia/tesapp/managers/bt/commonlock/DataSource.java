/*
 * Exposes a byte count and a way to open a stream over the bytes.
 */
package se.dravavia.tesapp.managers.bt.commonlock;

import java.io.IOException;
import java.io.InputStream;

public interface DataSource {
    public int size();

    public InputStream openStream() throws IOException;
}

/*
 * Encodes outgoing bytes and wraps incoming streams; connections swap implementations.
 */
package se.dravavia.android.network.crypto;

import java.io.IOException;
import java.io.InputStream;

public interface Codec {
	byte[] encode(byte[] input);

	InputStream wrapInput(InputStream inputStream) throws IOException;
}

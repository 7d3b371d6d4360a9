package se.dravavia.android.network.crypto;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * XOR obfuscation with a rolling key. The initial key is sent in the first two
 * bytes, so this does not provide real security.
 */
public final class XorCodec implements Codec {

	@Override
	public InputStream wrapInput(final InputStream input) throws IOException {
		return new XorInputStream(input);
	}

	static int scrambleKey(int key) {
		final int tap = 0x8e;

		for (int i = 0; i < 8; i++) {
			final int key8 = key & tap;
			key = key << 1;

			int mask = 0x80;
			for (int b = 1; b < 8; b++) {
				if ((key8 & mask) != 0) {
					key = key ^ 1;
				}
				mask = mask >> 1;
			}
		}

		return key & 0xFF;
	}

	public static final byte[] xorEncode(final byte[] input) {
		final int key = new Random(System.currentTimeMillis())
				.nextInt(255);
		final byte[] output = new byte[input.length + 2];
		output[0] = (byte) (key >> 4);
		output[1] = (byte) (key & 0x0F);
		int prevKey = key;
		for (int i = 0; i < input.length; i++) {
			prevKey = scrambleKey(prevKey);
			output[i + 2] = (byte) ((input[i] ^ prevKey) & 0xFF);
		}

		return output;
	}

	@Override
	public byte[] encode(final byte[] bytes) {
		return xorEncode(bytes);

	}

	public static final class XorInputStream extends FilterInputStream {
		private int key;

		public XorInputStream(final InputStream in) throws IOException {
			super(in);
			final int highByte = in.read();
			final int lowByte = in.read();
			key = (highByte << 4) + lowByte;
		}

		@Override
		public int read(final byte[] buf, final int off, final int len)
				throws IOException {
			int i = off; // index into buf
			final int leni = off + len; // stop when i reaches this
			int nextByte;
			while (i < leni && ((nextByte = read()) != -1)) {
				buf[i] = (byte) (nextByte & 0xFF);
				i++;
			}
			// return the number of bytes read, -1 if none were requested-but-available
			return (len == 0) ? 0 : ((i == off) ? -1 : (i - off));
		}

		@Override
		public int read() throws IOException {
			final int next = in.read();
			if (next == -1) {
				return -1;
			}
			key = scrambleKey(key);
			return (next ^ key) & 0xFF;
		}
	}
}

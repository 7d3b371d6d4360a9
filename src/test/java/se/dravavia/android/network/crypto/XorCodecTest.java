package se.dravavia.android.network.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XorCodecTest {

	@Test
	public void encodedFrameDecodesToTheSameBytes() throws Exception {
		Codec codec = new XorCodec();
		byte[] plain = "<Message><Type>Login</Type></Message>".getBytes(StandardCharsets.UTF_8);

		byte[] encoded = codec.encode(plain);
		assertEquals(plain.length + 2, encoded.length);

		InputStream in = codec.wrapInput(new ByteArrayInputStream(encoded));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[7];
		for (int n; (n = in.read(buf, 0, buf.length)) != -1;) {
			out.write(buf, 0, n);
		}
		assertArrayEquals(plain, out.toByteArray());
	}
}

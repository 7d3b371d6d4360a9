/*
 * Generates a 128-bit AES key for each instance, encrypts it with the server's RSA public key
 * using PKCS#1, and exposes the result in Base64 as key so the server can recover the AES key.
 * encode then encrypts outgoing bytes with AES/CBC/PKCS5Padding, and wrapInput decrypts incoming
 * streams with the same key; both use the key bytes as the IV. A failure during setup throws a
 * RuntimeException, while cipher failures in encode or wrapInput return null.
 */
package se.dravavia.android.network.crypto;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * AES codec with a freshly generated key; the key, encrypted with the server's
 * RSA public key, is exposed in {@link #key}. The server's key is the embedded one
 * unless the setting {@link #SERVER_KEY_SETTING} gives another (Base64 X.509).
 */
public final class AuthChallenge implements Codec {

	/**
	 * This system property must hold a Base64 X.509 SubjectPublicKeyInfo for an RSA key.
	 */
	public static final String SERVER_KEY_SETTING = "se.dravavia.dm80.serverKey";
	private static final String EMBEDDED_SERVER_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAt4Z2KrcbJCrYpp/utJC7vcBda2fuR0pkPLuNNxNTUx8LKqryDXu7z9qsXWYTYqDegGjlyXQsQzy9HIhrZhgrU5GHRFuI/TnOvp/EMPNFLSO7FIzGF8jnLZQiHHHhJ+4yAry95HG7u8HykqrkbFEMVx99sPdiZzvE2ThfsQMF2zJMlh1RfMThoTl+jezTqCwCTtzejWgDbAP5ZnhV+K/vEVnmgeJ1VbOrXgojfqoeMdlgCqzy8CqCWK2+ZNIhbqKXEAMuabF8+7t/jRTdSUtGb3O3SzW2Zcnq9irYyCyxktrgPXC5+qMlCLABcfGhtkYLx7EqNUyy+SdCsOZBhGg9bQIDAQAB";
	private static org.slf4j.Logger log;
	public String key;
	private PublicKey publicKey;
	private SecretKey aesKey;

	static {
		log = org.slf4j.LoggerFactory.getLogger(AuthChallenge.class);
	}

	public AuthChallenge() {
		try {
			publicKey = serverPublicKey();
			aesKey = generateAesKey();
			final byte[] encoded = rsaEncrypt(aesKey.getEncoded());
			key = net.iharder.Base64.encodeBytes(encoded);
		} catch (InvalidKeySpecException | NoSuchAlgorithmException
				| IOException e) {
			log.trace("Exception thrown when creating RsaCipher", e);
			throw new RuntimeException("Failed creating RsaCipher");
		}
	}

	/**
	 * The server's RSA public key: from the setting when one is given, else the embedded key.
	 */
	static PublicKey serverPublicKey() throws IOException, NoSuchAlgorithmException, InvalidKeySpecException {
		final String setting = System.getProperty(SERVER_KEY_SETTING);
		// An empty property is treated the same as an unset one.
		final byte[] keyBytes = net.iharder.Base64.decode(
				setting != null && !setting.isEmpty() ? setting : EMBEDDED_SERVER_KEY);
		final X509EncodedKeySpec pubKeySpec = new X509EncodedKeySpec(keyBytes);
		final KeyFactory factory = KeyFactory.getInstance("RSA");
		return factory.generatePublic(pubKeySpec);
	}

	@Override
	public InputStream wrapInput(final InputStream inputStream) {
		try {
			final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

			// Same key and IV as aesEncrypt, so data encrypted by this side's encode would decrypt
			// here as well.
			cipher.init(Cipher.DECRYPT_MODE, aesKey,
					new IvParameterSpec(aesKey.getEncoded()));
			return new CipherInputStream(inputStream, cipher);
		} catch (final Exception e) {
			return null;
		}
	}

	private byte[] rsaEncrypt(final byte[] plaintext) {
		try {
			final Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.ENCRYPT_MODE, publicKey);
			// The output length equals the RSA modulus length in bytes, for example 256 for a
			// 2048-bit key, whatever the 16-byte input.
			return cipher.doFinal(plaintext);
		} catch (final Exception e) {
			// Any failure yields an empty array instead of an exception, so the constructor still
			// completes.
			return new byte[0];
		}

	}

	private static SecretKey generateAesKey() {
		SecretKey key = null;
		try {
			final KeyGenerator generator = KeyGenerator.getInstance("AES");
			// A 128-bit key is 16 bytes, which is also the AES block size, so getEncoded fits as
			// an IV.
			generator.init(128);
			key = generator.generateKey();
		} catch (final NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return key;
	}

	private byte[] aesEncrypt(final byte[] bytes) {
		try {
			final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, aesKey, new IvParameterSpec(
					aesKey.getEncoded()));
			// PKCS5 padding always adds at least one byte and rounds up to a multiple of 16: 20
			// bytes become 32, and 16 bytes also become 32.
			return cipher.doFinal(bytes);
		} catch (final Exception e) {
			return null;
		}
	}

	@Override
	public byte[] encode(final byte[] bytes) {
		return aesEncrypt(bytes);
	}
}

package se.dravavia.android.network.crypto;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;

/**
 * The password forms the server takes: an MD5 hash, and the password encrypted with the server's
 * RSA public key (the key {@link AuthChallenge} uses).
 */
public final class Hashing {
	private Hashing() {
	}

	/**
	 * MD5 of the UTF-8 bytes, as 32 lower-case hex digits.
	 */
	public static String hash(final String text) {
		try {
			final byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			final StringBuilder hex = new StringBuilder(digest.length * 2);
			for (final byte b : digest) {
				hex.append(String.format("%02x", b & 0xFF));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
			// Every Java platform has MD5 and UTF-8
			throw new IllegalStateException(e);
		}
	}

	/**
	 * RSA/ECB/PKCS1 of the UTF-8 bytes, Base64 encoded.
	 */
	public static String encryptRsa(final String text) throws GeneralSecurityException, java.io.IOException {
		final Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.ENCRYPT_MODE, AuthChallenge.serverPublicKey());
		return net.iharder.Base64.encodeBytes(cipher.doFinal(text.getBytes("UTF-8")));
	}
}
